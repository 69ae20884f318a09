/*
 * Builds an XML tour data package from rows of meter data and writes it out through the C3File
 * base class. The constructor creates one hyTertiary root that holds a tdp element. addInfo sets
 * the root's header info, and each addTour call turns a list of rows into one reading tour
 * appended to that tdp, adding a metering point per row through addMeteringPoint. Every field is
 * read through getData, which XML-escapes the value and turns missing or empty values into null.
 * save serializes the accumulated root into the inherited contents, so it must come after the add
 * calls.
 */
package obnonix.importexport.c3;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataC3Column;
import obnonix.data.extend.DataC3Layout;
import obnonix.data.extend.DataManualMeterConfig;
import obnonix.data.extend.DataManualMeterDef;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.xml.XMLDataTourDataPackage;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * Holds one package document for its whole life; the add methods only append to it or overwrite
 * parts of it, and nothing is ever removed.
 */
public class TDPDataHandler extends C3File {

	static Logger logger = LoggerMngr.getLogger(TDPDataHandler.class);

	/**
	 * Factory for all package elements; the inner element classes are created through it with
	 * xmlPack.new.
	 */
	private XMLDataTourDataPackage xmlPack;
	/**
	 * Root element that save serializes; addTour reaches the tdp created in the constructor
	 * through it.
	 */
	private XMLDataTourDataPackage.TourDataPackageHyTertiary hyTertiary;

	/**
	 * Both versions start as "1.0"; addTour later overwrites the tdp version with the first row's
	 * tdp.version, which may be null.
	 */
	public TDPDataHandler() {
		super();
		xmlPack = new XMLDataTourDataPackage();
		hyTertiary = xmlPack.createTourDataPackageHyTertiary("1.0");
		XMLDataTourDataPackage.TourDataPackageTdp tdp = xmlPack
				.createTourDataPackageTdp("1.0");
		hyTertiary.setTdp(tdp);
	}

	/**
	 * Each call replaces the previous info element rather than adding a second one, and the result
	 * is always true.
	 */
	public boolean addInfo(String source, String target,
			String time, String subtype) {
		XMLDataTourDataPackage.TourDataPackageInfo info = xmlPack
				.createTourDataPackageInfo(source, target,
						time, subtype);
		hyTertiary.setInfo(info);
		return true;
	}

	/**
	 * Adds a reading tour built from the given rows; for a replacement tour
	 * only meters flagged for replacement and not yet acknowledged are added.
	 */
	public boolean addTour(IDataList tourData, DataC3Layout layout)
			throws ReplacementTourHasNoMetersException {
		IDataList meterData;
		String meterReplacementFlag, meterAckExchReqFlag;
		int numberRows;

		// The tour's storage id, name and planned date come only from the first row, so tourData
		// must hold at least one row, otherwise the index 0 access throws.
		XMLDataTourDataPackage.TourDataPackageReadingTour readingTour = xmlPack.new TourDataPackageReadingTour(
				getData(((IDataList) tourData.toArray()[0]),
						"readingTour.storageId"),
				getData(((IDataList) tourData.toArray()[0]),
						"readingTour.tourName"),
				getData(((IDataList) tourData.toArray()[0]),
						"readingTour.plannedReadingDate"), null);

		boolean isReplacementTour = false;

		// getData returns null for a missing or empty value, so a row without replacementTourFlag
		// is treated as a normal tour here.
		if ("true".equalsIgnoreCase(getData(((IDataList) tourData.toArray()[0]),
				"readingTour.replacementTourFlag"))) {
			isReplacementTour = true;
			readingTour.setReplacementTour("true");
		}

		numberRows = tourData.size();
		if (isReplacementTour) {
			boolean replacementTourHasAtLeastOneMeter = false;
			// Only rows that have a replacement flag and no acknowledged exchange request become
			// metering points; for example, a row with replacementFlag set and ackExchReqFlag
			// empty is added, while a row with both set is skipped.
			for (int i = 0; i < numberRows; i++) {
				meterData = (IDataList) tourData.toArray()[i];
				meterReplacementFlag = getData(meterData, "meter.replacementFlag");
				meterAckExchReqFlag = getData(meterData, "meter.ackExchReqFlag");
				if (meterReplacementFlag != null && meterAckExchReqFlag == null) {
					addMeteringPoint(meterData, readingTour);
					replacementTourHasAtLeastOneMeter = true;
				}
			}
			// The throw happens before anything is added to the tdp, so a rejected replacement
			// tour leaves the package unchanged.
			if (!replacementTourHasAtLeastOneMeter) {
				throw (new ReplacementTourHasNoMetersException());
			}

		} else {
			for (int i = 0; i < numberRows; i++) {
				meterData = (IDataList) tourData.toArray()[i];
				addMeteringPoint(meterData, readingTour);
			}

		}

		if (layout != null) {
			XMLDataTourDataPackage.TourDataPackageLayout tdpLayout = xmlPack.new TourDataPackageLayout();
			// Columns keep the layout's order, and each one carries the column's text key and user
			// label.
			Object[] columns = layout.column().toArray();
			
			for (int i = 0; i < columns.length; i++) {
				DataC3Column col = (DataC3Column) columns[i];
				XMLDataTourDataPackage.TourDataPackageColumn tdpColumn = xmlPack.new TourDataPackageColumn(
						col.textKey(), col.userLabel());
				tdpLayout.getColumn().add(tdpColumn);
			}
			readingTour.setLayout(tdpLayout);
		}

		// The version is set on every call from the first row, so with several tours the last
		// call's version wins.
		hyTertiary.getTdp().setVersion(
				getData((IDataList) tourData.toArray()[0], "tdp.version"));
		hyTertiary
				.getTdp()
				.getReadingTour()
				.add(readingTour);

		return true;
	}

	/**
	 * Turns one row into a metering point with a meter, a location, a customer and up to twenty
	 * historic values, then appends it to the tour; it returns true on every path.
	 */
	private boolean addMeteringPoint(
			IDataList meterData,
			XMLDataTourDataPackage.TourDataPackageReadingTour readingTour) {
		// A row that names a parent meter is not added as a metering point; the method returns at
		// once.
		if (getData(meterData, "$meter.parent_meter") != null) {
			Vector<String> vec = new Vector<String>();

			vec.add(getData(meterData, "meter.deviceNumber"));
			return true;
		}

		// A missing position becomes "0"; getData already maps empty strings to null.
		String tourPosition = getData(meterData,
						"meteringPoint.tourPosition");
		if (tourPosition == null || tourPosition.length() < 1) {
			tourPosition = "0";
		}
		XMLDataTourDataPackage.TourDataPackageMeteringPoint meteringPoint = xmlPack
				.new TourDataPackageMeteringPoint(tourPosition);

		String deviceKey = getData(meterData, "meter.deviceKey");
		String detectedSemanticId = null;
		// For manual meters the main semantic id is the first of the row's three semantic ids that
		// also appears among the measurement tags of the manual meter definitions.
		if(deviceKey!= null && deviceKey.equalsIgnoreCase("manual")) {
			DataManualMeterConfig dataManualMeterConfig;
			DataManualMeterDef datamanualmeterdeflist;
			IDataList measTagList;
			dataManualMeterConfig = BasicConfigManager.loadManualMeterTypes();
			ArrayList<String> semanticIdsFromConfig = new ArrayList<String>();
			DataNodeSetKey mmdef = (DataNodeSetKey) dataManualMeterConfig.getData("manual_meter_def");
			Object[] mmdefArray = mmdef.toArray();
			// Collects each definition's tag names once each, in first-seen order.
			for (int i = 0; i < mmdefArray.length ; i++) {
				datamanualmeterdeflist = ((DataManualMeterDef) (mmdefArray[i]));
				measTagList = datamanualmeterdeflist.getObjMeas_tags();
				Object[] measTagArray = measTagList.toArray();
				for (int j = 0; j < measTagArray.length; j++) {
					if(!semanticIdsFromConfig.contains(measTagArray[j].toString())) {
						semanticIdsFromConfig.add(measTagArray[j].toString());
					}
				}
			}
			// "alarm" is never chosen as the main id. For example, config tags energy, volume and
			// alarm leave energy and volume, so a row with semantic_0 empty and semantic_1 volume
			// yields volume.
			if(semanticIdsFromConfig.contains("alarm")) {
				semanticIdsFromConfig.remove("alarm");
			}
			String[] semanticIDs = new String[3];
			semanticIDs[0] = getData(meterData, "meas_tag.semantic_0");
			semanticIDs[1] = getData(meterData, "meas_tag.semantic_1");
			semanticIDs[2] = getData(meterData, "meas_tag.semantic_2");
			if (logger.isDebugEnabled()) {
				logger.debug("SemanticIDs of manual meter (deviceNumber: "
						+ getData(meterData, "meter.deviceNumber") + ") "
						+ "SemanticID 0: " + semanticIDs[0] + " " +
						"SemanticID 1: " + semanticIDs[1] + " " +
						"SemanticID 2: " + semanticIDs[2]);		
			}
			// Checks the ids in index order and stops at the first match; with no match the id
			// stays null.
			for (int i = 0; i < semanticIDs.length; i++) {
				if(semanticIdsFromConfig.contains(semanticIDs[i])) {
					detectedSemanticId = semanticIDs[i];
					if (logger.isDebugEnabled()) {
						logger.debug("Main-SemanticID for meter (deviceNumber: "
								+ getData(meterData, "meter.deviceNumber") + ") "
								+ "semanticId: " + detectedSemanticId);		
					}
					break;
				}
			}
		}

		// The two null arguments leave those meter fields unset; detectedSemanticId is null for
		// meters that are not manual.
		XMLDataTourDataPackage.TourDataPackageMeter meter = xmlPack.new TourDataPackageMeter(
				getData(meterData, "meter.storageId"),
				getData(meterData, "meter.rfKey"),
				getData(meterData, "meter.deviceId"),
				getData(meterData, "meter.deviceNumber"),
				getData(meterData, "meter.deviceKey"),
				getData(meterData, "meter.medium"),
				getData(meterData, "meter.additionalInfo"), null, null,
				detectedSemanticId);
		
		//compare TYPE_TB_EXCH label with config file and database
		//if TB_EXCH: set markedForReplacement=true
		String tbExchLabelFromFlagConfigFile = SingletonIDataLanguage.getNative("flag","type_tb_exch","label");
		// The row's flag is compared case-insensitively with the native label of flag
		// type_tb_exch; the row value has been XML-escaped by getData, while the label has not.
		String tbExchLabelFromDb = getData(meterData, "meter.replacementFlag");
		if(tbExchLabelFromDb != null && 
				tbExchLabelFromDb.equalsIgnoreCase(tbExchLabelFromFlagConfigFile)){
			meter.setMarkedForReplacement("true");
		}
		
		meteringPoint.setMeter(meter);

		// Any exception while building the location is swallowed, which leaves the metering point
		// without a location.
		try {
			XMLDataTourDataPackage.TourDataPackageLocation location = xmlPack.new TourDataPackageLocation(
					getData(meterData, "location.storageId"),
					getData(meterData, "location.firstname"),
					getData(meterData, "location.lastname"),
					getData(meterData, "location.street"),
					getData(meterData, "location.streetNumber"),
					getData(meterData, "location.streetNumberAddon"),
					getData(meterData, "location.postal"),
					getData(meterData, "location.city"),
					getData(meterData, "location.digiCode"),
					getData(meterData, "location.phone"),
					getData(meterData, "location.fax"),
					getData(meterData, "location.email"),
					getData(meterData, "location.gpsLongitude"),
					getData(meterData, "location.gpsLatitude"),
					getData(meterData, "location.gpsAltitude"),
					getData(meterData, "location.gpsLongitudeBestReading"),
					getData(meterData, "location.gpsLatitudeBestReading"),
					getData(meterData, "location.gpsAltitudeBestReading"),
					getData(meterData, "location.picture"),
					getData(meterData, "location.additionalInfo"));
			meteringPoint.setLocation(location);
		} catch (Exception e) {
		}

		try {
			// A storage id of "0" means no customer. A missing id makes getData return null, so
			// equals throws and the catch skips the customer in the same way.
			if (getData(meterData, "customer.storageId").equals(
					"0" ) == false) {
				XMLDataTourDataPackage.TourDataPackageCustomer customer = xmlPack.new TourDataPackageCustomer(
						getData(meterData, "customer.storageId"),
						getData(meterData, "customer.customerNumber"),
						getData(meterData, "customer.firstname"),
						getData(meterData, "customer.lastname"),
						getData(meterData, "customer.street"),
						getData(meterData, "customer.streetNumber"),
						getData(meterData, "customer.streetNumberAddon"),
						getData(meterData, "customer.postal"),
						getData(meterData, "customer.city"),
						getData(meterData, "customer.phone"),
						getData(meterData, "customer.fax"),
						getData(meterData, "customer.email"),
						getData(meterData, "customer.additionalInfo"));
				meteringPoint.setCustomer(customer);
			}
		} catch (Exception e) {
		}
		
		try {
			// Historic values are probed only at indexes 0 to 19. An index without a value is
			// skipped, so gaps are allowed, and any exception stops the loop while keeping the
			// values already added.
			for (int i=0; i<20;i++)
			{
				if ( getData(meterData, "historicValue["+i+"].value") != null ) {
					XMLDataTourDataPackage.TourDataPackageHistoricValue historicValue = xmlPack.new TourDataPackageHistoricValue(
			            	getData(meterData, "historicValue["+i+"].value"),
			            	getData(meterData, "historicValue["+i+"].semanticId"),
			            	getData(meterData, "historicValue["+i+"].acqType"),
			            	getData(meterData, "historicValue["+i+"].unit"),
			            	getData(meterData, "historicValue["+i+"].timestamp")
			            );
					meteringPoint.getHistoricValue().add(historicValue);
				}
			}
        } catch (Exception e) {
        }

		// The point is appended last, so it is added only after all its optional parts are
		// attached.
		readingTour.getMeteringPoint().add(meteringPoint);

		return true;
	}

	/**
	 * Serializes the root into the inherited contents before the base class writes it, so later
	 * add calls reach the file only when save runs again.
	 */
	@Override
	public boolean save(String fileName) {
		java.io.StringWriter writer = new StringWriter();
		this.xmlPack.writeDocument(this.hyTertiary, writer);
		this.contents = writer.toString();
		return super.save(fileName);
	}

	/**
	 * Returns the XML-escaped value for the key, or null if it is missing or empty.
	 */
	private String getData(IDataList list, String key) {
		// Any exception from the lookup or the escaping results in null instead of propagating.
		try {
			String data = list.getData(key).value();

			// Escaping happens before the empty check, so an empty value stays empty and yields
			// null.
			data = StringEscapeUtils.escapeXml(data);

			if (data.length() < 1) {
				return null;
			}

			return data;
		} catch (Exception e) {
		}
		return null;
	}
}
