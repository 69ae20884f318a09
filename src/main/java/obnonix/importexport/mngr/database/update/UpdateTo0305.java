/*
 * Finds the distinct pairs of norm units where a meas_val row's norm_unit differs from the
 * norm_unit of its meas_tag, and rewrites those values into the tag's unit. doIt builds an
 * instance, hands it the task monitor and old metainfos, and calls runUpdate. runUpdate first
 * reads the pairs into UnitConvertPair objects. It then builds one update statement whose unit
 * placeholders and formula are changed in place for each pair. All these updates run in a single
 * transaction that is committed only if every one succeeds.
 */
package obnonix.importexport.mngr.database.update;

import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFormularVal;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataUnitCalculationFactor;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.message.ITaskMonitor;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Converts stored measurement values whose norm unit differs from the
 * norm unit of their measurement tag into the tag's norm unit.
 */
public class UpdateTo0305
	extends AUpdateTo
	{
	static Logger logger = LoggerMngr.getLogger(UpdateTo0305.class);
	/** empty entry point */
	public static void main(final String[] args)
		{
		}
	/**
	 * do update
	 * 
	 * @param _monitor ITaskMonitor
	 * @param _oldMetainfos IDataList
	 * @return boolean
	 */
	public static boolean doIt(final ITaskMonitor _monitor, final IDataList _oldMetainfos)
		{
		final UpdateTo0305 myUpdate = new UpdateTo0305();
		myUpdate.setTaskMonitor(_monitor);
		myUpdate.setOldMetainfos(_oldMetainfos);
		return myUpdate.runUpdate();
		}
	/**
	 * @see obnonix.importexport.mngr.database.update.AUpdateTo#runUpdate()
	 */
	@Override
	public boolean runUpdate()
		{
		boolean bReturn = true;
		sendStart("cleaning_norm_values");
		// DISTINCT makes each unit combination appear once, however many values share it, so each
		// combination is converted by a single update.
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		final DataSQLField tag = new DataSQLField("");
		tag.setAlias("tag");
		tag.setField(DataSQLExprFactory.CreateField("meas_tag", "norm_unit"));
		query.field_selection().addData(tag);
		final DataSQLField val = new DataSQLField("");
		val.setAlias("val");
		val.setField(DataSQLExprFactory.CreateField("meas_val", "norm_unit"));
		query.field_selection().addData(val);
		// The first condition joins each value to its tag; the second keeps only the rows whose
		// units disagree.
		query.setFilter(
			DataSQLFilterFactory.composeConditions(
				"AND",
				DataSQLFilterFactory.compareFields(
					"meas_tag",
					"storage_id",
					"=",
					"meas_val",
					"meas_tag_id"),
				DataSQLFilterFactory.compareFields(
					"meas_tag",
					"norm_unit",
					"!=",
					"meas_val",
					"norm_unit")));
		String tagUnitName;
		String valUnitName;
		Vector<UnitConvertPair> units = new Vector<UnitConvertPair>();
		final DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try
			{
			// On an SQLException the pairs read so far stay in the list, but bReturn becomes
			// false, so the update loop below runs no update and the transaction is rolled back.
			while (res.next())
				{
				tagUnitName = res.getString("tag");
				valUnitName = res.getString("val");
				units.add(new UnitConvertPair(tagUnitName, valUnitName));
				}
			}
		catch (SQLException ex)
			{
			logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).toString());
			logger.error(new StringBuilder("SQLState: ").append(ex.getSQLState()).toString());
			logger.error(new StringBuilder("VendorError: ").append(ex.getErrorCode()).toString());
			bReturn = false;
			}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		// With no pairs, no transaction is opened and no end message is sent; the result is still
		// false if the read failed.
		if (units.size() > 0)
			{
			// These two DataStrings are placed inside the filters and value settings below, so
			// calling setValue on them changes the built statements without rebuilding them.
			final DataString tagUnit = new DataString("");
			final DataString valUnit = new DataString("");
			final DataSQLFormularVal formular = new DataSQLFormularVal("");
			formular.fields().addData(DataString.create("norm_value", "norm_value"));
			// Selects the storage_ids of tags in unit tagUnit that have values in valUnit, so the
			// update leaves alone values of other tags that also use valUnit.
			DataSQLQuery subSelect = new DataSQLQuery("");
			subSelect.setDistinct(true);
			final DataSQLField temp = new DataSQLField("");
			temp.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
			subSelect.field_selection().addData(temp);
			subSelect.setFilter(
				DataSQLFilterFactory.composeConditions(
					"AND",
					DataSQLFilterFactory.compareFields(
						"meas_val",
						"meas_tag_id",
						"=",
						"meas_tag",
						"storage_id"),
					DataSQLFilterFactory.compareFieldToValue(
						"meas_val",
						"norm_unit",
						"=",
						valUnit),
					DataSQLFilterFactory.compareFieldToValue(
						"meas_tag",
						"norm_unit",
						"=",
						tagUnit)));
			// Sets norm_value to the conversion formula and norm_unit to the tag's unit, for rows
			// matching valUnit and the subquery.
			final DataSQLUpdate subUp = new DataSQLUpdate("");
			subUp.setTable("meas_val");
			DataSQLValue setting = new DataSQLValue("");
			setting.setField("norm_value");

			setting.setVal(formular);
			subUp.values().addData(setting);
			setting = new DataSQLValue("");
			setting.setField("norm_unit");
			setting.setVal(tagUnit);
			subUp.values().addData(setting);
			subUp.setFilter(
				DataSQLFilterFactory.composeConditions(
					"AND",
					DataSQLFilterFactory.compareFieldToValue(
						"meas_val",
						"norm_unit",
						"=",
						valUnit),
					DataSQLFilterFactory.compareFieldToSubquery(
						"meas_val",
						"meas_tag_id",
						subSelect)));
			SingletonIDataBaseControl.startTransaction();
			int iCount = units.size();
			int i = 1;
			// the update statement is reused; only the bound units and the formula change per pair
			for (Iterator<UnitConvertPair> it = units.iterator(); it.hasNext() && bReturn; i++)
				{
				final UnitConvertPair pair = it.next();

				tagUnit.setValue(pair.getTagUnit());
				valUnit.setValue(pair.getValUnit());
				formular.setFormular(pair.getCalculation("norm_value"));
				if (!SingletonIDataBaseMngr.executeUpdate(subUp))
					bReturn = false;
				// Progress uses integer division before multiplying: with 3 pairs, 100 / 3 = 33,
				// giving 33, 66 and 99.
				sendProgress("cleaning_norm_values", "", (100 / iCount) * i);
				}
			if (bReturn)
				SingletonIDataBaseControl.commitTransaction();
			else
				SingletonIDataBaseControl.rollbackTransaction();
			sendEnd("cleaning_norm_values");
			}
		return bReturn;
		}
	/**
	 * Pair of the norm unit of a measurement tag and the norm unit of its values.
	 */
	class UnitConvertPair
		{
		String m_tagUnit = null;
		String m_valUnit = null;
		/** constructor */
		public UnitConvertPair(final String _tagUnit, final String _valUnit)
			{
			m_tagUnit = _tagUnit;
			m_valUnit = _valUnit;
			}
		/**
		 * 
		 * @return unit name
		 */
		public String getTagUnit()
			{
			return m_tagUnit;
			}
		/**
		 * 	 
		 * @return unit name
		 */
		public String getValUnit()
			{
			return m_valUnit;
			}
		/**
		 * creates the SQL calculation string for the given field and unit pair
		 * 
		 * @param _field String
		 * @return String
		 */
		public String getCalculation(final String _field)
			{
			// The factor converts from the value's unit to the tag's unit; null is returned when
			// the calculator has none for this pair.
			DataUnitCalculationFactor fac =
				SingletonIUnitCalculator.getUnitCalculationFactor(m_valUnit, m_tagUnit);
			if (fac == null)
				return null;
			else
				{
				// The value is moved to the base unit and then to the target unit. For example,
				// with offsetToBase 0, factorToBase 1000, factorToTarget 1 and offsetToTarget 0,
				// the field norm_value gives "((:norm_value: - 0) * 1000 * 1 ) + 0".
				return 
					new StringBuilder("((:").append(_field).append(": - ").append(
						fac.offsetToBase()).append(") * ").append(fac.factorToBase()).append(
						" * ").append(fac.factorToTarget()).append(" ) + ").append(
						fac.offsetToTarget()).toString();
				}
			}
		}
	}
