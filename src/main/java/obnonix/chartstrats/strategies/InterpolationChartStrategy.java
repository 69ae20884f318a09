package obnonix.chartstrats.strategies;

import obnonix.access.SingletonIUserMngr;
import obnonix.chartstrats.ChartStrategyContext;
import obnonix.chartstrats.IChartStrategy;
import obnonix.chartstrats.strategies.helpers.ChartInterpolationHelper;
import obnonix.chartstrats.strategies.helpers.ChartProfileHelper;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataCSInterpolationChart;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataProxyChart;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

	/**
	 * Interpolations Chart Strategie
	 * <p>
	 * ein einzelner Wert im Chart Propfil simmt eine Serie von Messdaten auf und
	 * berechnet ein Interpolierungsintervall für die Ausgabe im Chart<br>
	 * es wird zwischen Spline und Linearer Interpolation unterschieden und es
	 * werden darüber hinaus die Rohdaten auf Anforderungen analysiert ob sich ein
	 * mehrmaliges nachfordern einer anderen Messserie lohnt
	 */
	public class InterpolationChartStrategy implements IChartStrategy {
		/** Logger dieser Klasse */
		static Logger logger = LoggerMngr
				.getLogger(InterpolationChartStrategy.class);

		/**
		 * Interpolations Chart Profil mit Container der Strategieparamter erzeugen
		 * 
		 * @param Ctx
		 *            Kontext mit den per Benutzeroberfläche ausgewählten
		 *            Messstandorten und den Parametern der Strategie
		 * @return DataChartStratResult Ergebnis der Strategie (Dient als Container
		 *         dem Messagebokx und zur Vorlage für die spätere Verarbeitung des
		 *         Charts)
		 */
		public DataChartStratResult createProxy(ChartStrategyContext Ctx) {
			// Vorbedingung, daß der korrekte Konfigurationstyp abgeschickt wird
			if (!(Ctx.getParams() instanceof DataCSInterpolationChart))
				return null;
			// Umwandeln der generischen Containerobjektes in die ausgewählte
			// Strategieparametrierung
			DataCSInterpolationChart params = (DataCSInterpolationChart) Ctx
					.getParams();
			DataChartStratResult result = new DataChartStratResult("result");
			// The proxy is built from the selection and the full interpolation parameters, which
			// resolveProxy later reads back through strat_context().
			result.setProxy(ChartProfileHelper.createChartProxy(Ctx.getSelection(),
					params));
			return result;
		}

		/**
		 * eine oder mehrere Daten Serien anfordern<br>
		 * es werden zusätzlich die einzelnen Rohwerten auf Anfordrungen hin
		 * überprüft um dem Benutzer eine bessere Aussage zu ermöglichen
		 * 
		 * @param proxy
		 *            das Chart Profil inklusive der Vorlage für den Request
		 * @return IDataList Datenliste der eizelnen Serien im Chart Profil entsprechenden
		 *         Bedingungen
		 */
		public IDataList resolveProxy(DataProxyChart proxy) {
			DataNodeList values = null;
			// Umwandeln der generischen Containerobjektes in die ausgewählte
			// Strategieparametrierung
			DataCSInterpolationChart params = (DataCSInterpolationChart) proxy
					.strat_context().inner();
			DataChartStrategyInterpolation strat = params.inter_config();
			String meas_tag = params.meas_tag();
			boolean useConsumption = false;
			// Daten Acquisition der zum Inter Chart gehörenden Messstellen anfordern
			if (meas_tag.endsWith(".consumption")) {
				useConsumption = true;
				values = ChartProfileHelper.getMeasVals(proxy.selection(), params
						.acq_type(), params.meas_tag().substring(0,
						params.meas_tag().indexOf(".consumption")), null, null, -1,
						params.last_value());
			} else {
				values = ChartProfileHelper.getMeasVals(proxy.selection(), params
						.acq_type(), params.meas_tag(), null, null, -1, params
						.last_value());
			}
			// Without any value there is nothing to interpolate: the series stays empty.
			if (values.size() == 0)
				return values;
			Object[] valArr = values.toArray();
			DataMeasVal firstVal = (DataMeasVal) valArr[0];
			// Vorbereitung der Zeit Parameter für die Daten Interpolation
			long run_time = 0;
			long i_time = 0;
			if (strat.timeCyleUnit().equals("minute")) {
				// Interval length in milliseconds, e.g. 15 minutes gives 1000 * 60 * 15 = 900000;
				// an unknown unit leaves it at 0.
				i_time = 1000l * 60l * (long) strat.timeCyle();
			} else if (strat.timeCyleUnit().equals("hour")) {
				i_time = 1000l * 60l * 60l * (long) strat.timeCyle();
			} else if (strat.timeCyleUnit().equals("day")) {
				i_time = 1000l * 60l * 60l * 24l * (long) strat.timeCyle();
			} else if (strat.timeCyleUnit().equals("week")) {
				i_time = 1000l * 60l * 60l * 24l * 7l * (long) strat.timeCyle();
			} else if (strat.timeCyleUnit().equals("month")) {
				// A month is taken as four weeks, e.g. 1 month gives 2419200000 ms, not a calendar
				// month.
				i_time = 1000l * 60l * 60l * 24l * 7l * 4l * (long) strat.timeCyle();
			}

			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis(firstVal.time_stamp().getTime());
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.SECOND, 0);

			// The start is rounded down from the first measured value to the given boundary so the
			// interpolation grid lines up on whole hours, days, weeks or months.
			if (strat.roundStart().equals("hour")) {
				cal.set(Calendar.MINUTE, 0);
			} else if (strat.roundStart().equals("day")) {
				cal.set(Calendar.MINUTE, 0);
				// Setting AM_PM to AM together with HOUR 0 gives midnight of the same day.
				cal.set(Calendar.AM_PM, Calendar.AM);
				cal.set(Calendar.HOUR, 0);
			} else if (strat.roundStart().equals("week")) {
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.AM_PM, Calendar.AM);
				cal.set(Calendar.HOUR, 0);
				cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			} else if (strat.roundStart().equals("month")) {
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.AM_PM, Calendar.AM);
				cal.set(Calendar.HOUR, 0);
				cal.set(Calendar.DAY_OF_MONTH, 1);
			}

			run_time = cal.getTimeInMillis();

			// Any type other than "cubic_spline" falls back to linear interpolation.
			if (strat.type().equals("cubic_spline")) {
				long start_time = System.currentTimeMillis();
				values = ChartInterpolationHelper.calcSpline(values, run_time, i_time);
				long end_time = System.currentTimeMillis();
				logger.debug("Cubic spline interpolation of " + values.size()
						+ " values needs: " + (end_time - start_time) + "ms");
			} else {
				long start_time = System.currentTimeMillis();
				values = ChartInterpolationHelper.calcLinear(values, run_time, i_time);
				long end_time = System.currentTimeMillis();
				logger.debug("Linear interpolation of " + values.size() + " values needs: "
						+ (end_time - start_time) + "ms");
			}
			// Interpolierte Daten werden aufbereitet, die Volumenstandsdaten werden zu
			// Flussdaten und dies nochmals zu Verbrauchsdaten
			if (values != null && useConsumption) {
				Object[] preArr = values.toArray();
				DataMeasVal currenVal, newVal, preVal;
				// The list is emptied and refilled from the snapshot in preArr, so the result
				// replaces the interpolated levels.
				values.resetData();
				preVal = null;
				for (int i = 0; i < preArr.length; i++) {
					currenVal = (DataMeasVal) preArr[i];
					newVal = cloneMeasval(currenVal);
					if (preVal == null) {
						// The first point has no predecessor; its zeroed copy is never added, so
						// the result holds one entry fewer than the interpolated series.
						newVal.setOrg_value(0);
						preVal = currenVal;
					} else {
						double first_value = SingletonIUnitCalculator.baseValue(currenVal
								.norm_unit(), currenVal.norm_value());
						double second_value = SingletonIUnitCalculator.baseValue(preVal
								.norm_unit(), preVal.norm_value());
						// Both values are converted to base units before subtracting, e.g. levels
						// 120 and 100 give a consumption of 20 in the base unit.
						newVal.setOrg_value(first_value - second_value);
						newVal.setOrg_unit(SingletonIUnitCalculator.baseInfo(
								currenVal.norm_unit()).base_unit());
						newVal.setNorm_unit(SingletonIConfigTypes.getTargetUnit(newVal
								.semantic_id()));
						// The difference is then converted into the target unit configured for the
						// value's semantic id.
						newVal.setNorm_value(SingletonIUnitCalculator.targetValue(newVal
								.org_unit(), newVal.org_value(), newVal.norm_unit()));
						preVal = currenVal;
						values.addData(newVal);
					}
				}
			}
			return values;
		}

		/**
		 * Nachfrage nach einer Modifikation der gewählten Serienparameter nach dem
		 * Abschluss des vorherigen Request
		 * 
		 * @param proxy
		 *            Chart Profil
		 * @return IDataList Liste mit einem true Eintrag, falls ein erneuter Request
		 *         stattfinden soll, sonst null
		 */
		public IDataList updateProxy(DataProxyChart proxy) {
			DataCSInterpolationChart params = (DataCSInterpolationChart) proxy
					.strat_context().inner();
			DataMeasVal lastVal = null;
				// Without a last value the chart has never been filled, so a new request is always
				// signalled.
				lastVal = (DataMeasVal) params.last_value().inner();
			if (lastVal != null) {
				IDataList list = SingletonIMeasureBase.getMetainfo(proxy.selection(), "meter");
				DataMetaInfoMeter meter = (DataMetaInfoMeter) list.getData(0);
				meter.getData("device_key").value().equals("virtual_meter");
				IDataMeasTagTable vTag = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), meter.meter_number(), params.meas_tag());
				// Virtual tags and the "alarm" tag always request a refresh, without counting new
				// values.
				if((vTag instanceof DataMeasTag && params.meas_tag().equals("alarm")) || (vTag instanceof DataVirtualMeasTag)) {
					DataNodeList newValues = new DataNodeList("");
					newValues.addData(DataBoolean.create(true));
					return newValues;
				}
				
				long cnt = 0;
				String meas_tag = params.meas_tag();

				if (meas_tag.endsWith(".consumption")) {
					cnt = ChartProfileHelper.countNewMeasVals(proxy.selection(), params
							.acq_type(), params.meas_tag().substring(0,
							params.meas_tag().indexOf(".consumption")), null, null,
							lastVal);
				} else {
					cnt = ChartProfileHelper.countNewMeasVals(proxy.selection(), params
							.acq_type(), params.meas_tag(), null, null, lastVal);
				}
				// A list with one true entry means a new request is due; null means there is
				// nothing new since the last value.
				if (cnt > 0) {
					DataNodeList resultlist = new DataNodeList("");
					resultlist.addData(DataBoolean.create(true));
					return resultlist;
				} else {
					return null;
				}
			}else{
				DataNodeList list = new DataNodeList("");
				list.addData(DataBoolean.create(true));
				return list;
			}
		}

		public String getName() {
			return "InterpolationChartView";
		}

		public Class getParamClass() {
			return DataCSInterpolationChart.class;
		}

		/**
		 * Kloniert die übergebenen Daten in ein neues Objketinstanz
		 * 
		 * @param toClone
		 *            das zu klonde Objekt
		 * @return DataMeasVal die geklonte Kopie
		 */
		private static DataMeasVal cloneMeasval(DataMeasVal toClone) {
			// Copies only the identifying fields and the time stamp; the values and units are set
			// by the caller.
			DataMeasVal newVal = new DataMeasVal(toClone.key());
			newVal.setAcq_type(toClone.acq_type());
			newVal.setErr_flag(toClone.err_flag());
			newVal.setMeas_line_id(toClone.meas_line_id());
			newVal.setMeas_tag_id(toClone.meas_tag_id());
			newVal.setSemantic_id(toClone.semantic_id());
			newVal.setTime_stamp(toClone.time_stamp());
			return newVal;
		}

	}
