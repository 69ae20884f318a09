package obnonix.chartstrats.strategies;

import obnonix.chartstrats.ChartStrategyContext;
import obnonix.chartstrats.IChartStrategy;
import obnonix.chartstrats.strategies.helpers.ChartInterpolationHelper;
import obnonix.chartstrats.strategies.helpers.ChartProfileHelper;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataCSInterpolationMonitor;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataProxyChart;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;

import org.apache.log4j.Logger;

	/**
	 * Interpolations "Abtast" Strategie
	 * <p>
	 * ein einzelner Wert im Chart Propfil simmt eine Serie von Messdaten auf und
	 * berechnet ein Interpolierungsintervall für die Ausgabe im Chart<br>
	 * es wird zwischen Spline und Linearer Interpolation unterschieden, es werden
	 * die Werte in dem übergebenen Sichtbaren Bereich des Charts dargestellt
	 */
	public class InterpolationMonitoringStrategy implements IChartStrategy {
		/** Logger dieser Klasse */
		static Logger logger = LoggerMngr
				.getLogger(InterpolationMonitoringStrategy.class);

		/**
		 * Interpolations Chart Profil mit Container der Strategieparamter erzeugen
		 * 
		 * @param Ctx
		 *            Kontext mit den per Benutzeroberfläche ausgewählten
		 *            Messstandorten und den Parametern der Strategie
		 * @return DataChartStratResult  Ergebnis der Strategie (Dient als Container
		 *         dem Messagebokx und zur Vorlage für die spätere Verarbeitung des
		 *         Charts)
		 */
		public DataChartStratResult createProxy(ChartStrategyContext Ctx) {
			// Vorbedingung, daß der korrekte Konfigurationstyp abgeschickt wird
			if (!(Ctx.getParams() instanceof DataCSInterpolationMonitor))
				return null;
			// Umwandeln der generischen Containerobjektes in die ausgewählte
			// Strategieparametrierung
			DataCSInterpolationMonitor params = (DataCSInterpolationMonitor) Ctx
					.getParams();
			DataChartStratResult result = new DataChartStratResult("result");
			result.setProxy(ChartProfileHelper.createChartProxy(Ctx.getSelection(),
					params));
			return result;
		}

		/**
		 * eine oder mehrere Daten Serien anfordern<br>
		 * 
		 * @param proxy
		 *            das Chart Profil inklusive der Vorlage für den Request
		 * @return IDataList  Datenliste der eizelnen Serien im Chart Profil entsprechenden
		 *         Bedingungen
		 */
		public IDataList resolveProxy(DataProxyChart proxy) {
			DataNodeList values = null;
			// Umwandeln der generischen Containerobjektes in die ausgewählte
			// Strategieparametrierung
			DataCSInterpolationMonitor params = (DataCSInterpolationMonitor) proxy
					.strat_context().inner();
			DataChartStrategyInterpolation strat = params.inter_config();
			String meas_tag = params.meas_tag();
			boolean useConsumption = false;
			if (params.monitor_config() != null) {
				DataChartMonitorConfig monConfig = params.monitor_config();
				// Vorbereitung der Zeit Parameter für die Daten Interpolation
				if (monConfig.offset() < 0) {
					long offset = 0;
					if (monConfig.unit().equals("minute")) {
						offset = 60l * 1000l * (long) monConfig.time();
					} else if (monConfig.unit().equals("hour")) {
						offset = 60l * 60l * 1000l * (long) monConfig.time();
					} else if (monConfig.unit().equals("day")) {
						offset = 60l * 60l * 24l * 1000l * (long) monConfig.time();
					} else if (monConfig.unit().equals("month")) {
						offset = 60l * 60l * 24l * 7l * 4l * 1000l
								* (long) monConfig.time();
					} else {
						// Any unit not listed, including "week", is treated as weeks, e.g. time 2
						// gives 1209600000 ms.
						offset = 60l * 60l * 24l * 7l * 1000l * (long) monConfig.time();
					}
					monConfig.setOffset(offset);
				}
				if (monConfig.now() < 0) {
					// A negative now pins the window end to the current time and stores it, so
					// later calls keep the same window.
					monConfig.setNow(System.currentTimeMillis());
				}
				Time startTime = new Time(monConfig.now() - monConfig.offset());
				Time endTime = new Time(monConfig.now());
				Time realStartTime = startTime;
				if (strat.type().equals("cubic_spline")) {
					// Spline interpolation reaches further back before the window start than
					// linear interpolation does (3 against 1 in this call), so the curve has
					// support points at its left edge.
					Time temp = ChartProfileHelper.findDatePrevios(startTime, 3);
					if (temp != null)
						realStartTime = temp;
				} else {
					Time temp = ChartProfileHelper.findDatePrevios(startTime, 1);
					if (temp != null)
						realStartTime = temp;
				}
				// Daten Acquisition der zum Inter Chart gehörenden Messstellen anfordern
				if (meas_tag.endsWith(".consumption")) {
					useConsumption = true;
					values = ChartProfileHelper.getMeasVals(proxy.selection(), params
							.acq_type(), params.meas_tag().substring(0,
							params.meas_tag().indexOf(".consumption")), realStartTime,
							endTime, -1, null);
				} else {
					values = ChartProfileHelper.getMeasVals(proxy.selection(), params
							.acq_type(), params.meas_tag(), realStartTime, endTime, -1,
							null);
				}

				// An empty or null fetch skips interpolation and the method returns null.
				if (values != null && values.size() > 0) {

					long run_time = 0;
					long i_time = 0;
					if (strat.timeCyleUnit().equals("minute")) {
						i_time = 1000l * 60l * (long) strat.timeCyle();
					} else if (strat.timeCyleUnit().equals("hour")) {
						i_time = 1000l * 60l * 60l * (long) strat.timeCyle();
					} else if (strat.timeCyleUnit().equals("day")) {
						i_time = 1000l * 60l * 60l * 24l * (long) strat.timeCyle();
					} else if (strat.timeCyleUnit().equals("week")) {
						i_time = 1000l * 60l * 60l * 24l * 7l * (long) strat.timeCyle();
					} else if (strat.timeCyleUnit().equals("month")) {
						i_time = 1000l * 60l * 60l * 24l * 7l * 4l
								* (long) strat.timeCyle();
					}
					// Unlike the chart strategy, the grid starts at the first fetched value's time
					// stamp without rounding.
					run_time = ((DataMeasVal) values.toArray()[0]).time_stamp().getTime();

					if (strat.type().equals("cubic_spline")) {
						long start_time = System.currentTimeMillis();
						values = ChartInterpolationHelper.calcSpline(values, run_time,
								i_time);
						long end_time = System.currentTimeMillis();
						logger.debug("Cubic spline interpolation of " + values.size()
								+ " values needs: " + (end_time - start_time) + "ms");
					} else {
						long start_time = System.currentTimeMillis();
						values = ChartInterpolationHelper.calcLinear(values, run_time,
								i_time);
						long end_time = System.currentTimeMillis();
						logger.debug("Linear interpolation of " + values.size()
								+ " values needs: " + (end_time - start_time) + "ms");
					}

					// Interpolierte Daten werden aufbereitet, die Volumenstandsdaten
					// werden zu Flussdaten und dies nochmals zu Verbrauchsdaten
					if (useConsumption) {
						Object[] preArr = values.toArray();
						DataMeasVal currenVal, newVal, preVal;
						// Same conversion as in the chart strategy: the first point yields no
						// entry and each further entry holds the base-unit difference to its
						// predecessor, converted into the target unit.
						values.resetData();
						preVal = null;
						for (int i = 0; i < preArr.length; i++) {
							currenVal = (DataMeasVal) preArr[i];
							newVal = cloneMeasval(currenVal);
							if (preVal == null) {
								newVal.setOrg_value(0);
								preVal = currenVal;
							} else {
								double first_value = SingletonIUnitCalculator.baseValue(
										currenVal.norm_unit(), currenVal.norm_value());
								double second_value = SingletonIUnitCalculator.baseValue(
										preVal.norm_unit(), preVal.norm_value());
								newVal.setOrg_value(first_value - second_value);
								newVal.setOrg_unit(SingletonIUnitCalculator.baseInfo(
										currenVal.norm_unit()).base_unit());
								newVal.setNorm_unit(SingletonIConfigTypes
										.getTargetUnit(newVal.semantic_id()));
								newVal.setNorm_value(SingletonIUnitCalculator
										.targetValue(newVal.org_unit(), newVal.org_value(),
												newVal.norm_unit()));
								preVal = currenVal;
								values.addData(newVal);
							}
						}
					}
					return values;
				}
			}
			return null;
		}

		/**
		 * Nachfrage nach einer Modifikation der gewählten Serienparameter nach dem
		 * Abschluss des vorherigen Request
		 * 
		 * @param proxy
		 *            Chart Profil
		 * @return IDataList Liste mit einem true Eintrag
		 */
		public IDataList updateProxy(DataProxyChart proxy) {
			// Monitoring always asks for a new request, since the visible window moves with the
			// current time.
			DataNodeList list = new DataNodeList("");
			list.addData(DataBoolean.create(true));
			return list;
		}

		public String getName() {
			return "InterpolationMonitorView";
		}

		public Class getParamClass() {
			return DataCSInterpolationMonitor.class;
		}

		/**
		 * Kloniert die übergebenen Daten in ein neues Objketinstanz
		 * @param toClone das zu klonde Objekt
		 * @return DataMeasVal die geklonte Kopie
		 */
		private static DataMeasVal cloneMeasval(DataMeasVal toClone) {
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
