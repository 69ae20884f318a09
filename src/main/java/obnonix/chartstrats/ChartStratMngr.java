package obnonix.chartstrats;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyChart;
import obnonix.helpers.LoggerMngr;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.apache.log4j.Logger;

	/**
	 * Chart Strategie Manager
	 * <p>
	 * initialisiert die einzelnen Chart Strategien und ruft sie bei Bedarf auf
	 */
	public class ChartStratMngr implements IChartStratMngr {
		/**
		 * logger der Klasse
		 */
		static Logger logger = LoggerMngr.getLogger(ChartStratMngr.class);

		/**
		 * HashMap der bekannten Strategien sortiert nach ihrem Namen
		 */
		private HashMap strategiesByName = new HashMap();
		/**
		 * HashMap der bekannten Strategien nach ihren Parameter Klassen sortiert
		 */
		private HashMap strategiesByParamClass = new HashMap();

		/**
		 * @uml.property  name="strategiesByName"
		 */
		public HashMap getStrategiesByName() {
			return strategiesByName;
		}
		public void setStrategiesByName(HashMap value) {
			strategiesByName = value;
		}

		/**
		 * @uml.property  name="strategiesByParamClass"
		 */
		public HashMap getStrategiesByParamClass() {
			return strategiesByParamClass;
		}
		public void setStrategiesByParamClass(HashMap value) {
			strategiesByParamClass = value;
		}

		/**
		 * Strategie zur Ablage bei den bekannten Strategien registrieren
		 * 
		 * @param toRegister
		 *            die zu registrierende Strategie
		 */
		public void registerStrategy(IChartStrategy toRegister) {
			// Strategies are keyed twice; a second strategy with the same name or the same
			// parameter class replaces the earlier entry in that map only, so the two maps can
			// then point at different objects.
			strategiesByName.put(toRegister.getName(), toRegister);
			strategiesByParamClass.put(toRegister.getParamClass(), toRegister);
		}

		/**
		 * Basis Konstruktor
		 * <p>
		 * der einzige Konstruktor zum initialisieren des Chart Strategie Managers
		 */
		public ChartStratMngr() {
			// Each configured entry must be a DataString holding a fully qualified class name that
			// has a public no-argument constructor and implements IChartStrategy.
			IDataList stratList = BasicConfigManager.loadChartstrats();
			Object[] strats = stratList.toArray();
			for (int i = 0; i < strats.length; i++) {
				DataString def = (DataString) strats[i];
				Class fcl;
				try {
					fcl = Class.forName(def.getValue());

					Class[] noparam = { };
					Constructor con = fcl.getConstructor(noparam);

					Object[] noArgs = { };
					IChartStrategy callObj = (IChartStrategy) con
							.newInstance(noArgs);

					registerStrategy(callObj);
				} catch (Exception e) {
					logger
							.error("Could not initialize chart strategie: "
									+ e.getMessage());
				}
			}
		}

		/**
		 * Chart Profil der einzelnen Strategien erzeugen
		 * 
		 * @param selection
		 *            per Benutzeroberfläche ausgewählte Messstandorte
		 * @param params
		 *            benötigte Parameter der jeweiligen Strategie
		 * @return DataChartStratResult Ergebnis der Strategie (Dient als Container
		 *         dem Messagebokx und zur Vorlage für die spätere Verarbeitung des
		 *         Charts)
		 */
		public DataChartStratResult createProxy(DataMeasTagSelection selection,
				IChartStrategyConfig params) {
			if (params != null) {
				// Lookup uses the exact runtime class of params, so a subclass of a registered
				// parameter class finds no strategy and the call returns null.
				IChartStrategy strat = (IChartStrategy) strategiesByParamClass
						.get(params.getClass());
				if (strat != null) {
					ChartStrategyContext ctx = new ChartStrategyContext();
					ctx.setSelection(selection);
					ctx.setParams(params);
					return strat.createProxy(ctx);
				}
			}
			// Null params or an unregistered parameter class both yield null rather than an
			// exception.
			return null;
		}

		/**
		 * eine oder mehrere Daten Serien anfordern
		 * 
		 * @param proxy
		 *            das Chart Profil inklusive der Vorlage für den Request
		 * @return IDataList Datenliste der eizelnen Serien im Chart Profil entsprechenden
		 *         Bedingungen
		 */
		public IDataList resolveProxy(DataProxyChart proxy) {
			// The proxy and its strategy context must not be null; only a null inner parameter
			// object is handled.
			if (proxy.strat_context().inner() != null) {
				// Dispatch goes through the parameter class stored in the proxy, not through a
				// strategy name, so the proxy must carry the same parameter object type that
				// created it.
				IChartStrategy strat = (IChartStrategy) strategiesByParamClass
						.get(proxy.strat_context().inner().getClass());
				if (strat != null) {
					return strat.resolveProxy(proxy);
				}
			}
			return null;
		}

		/**
		 * Chart Profil mit der Vorlag des letzten abgehandelten Requests
		 * 
		 * @param proxy
		 *            Chart Profil
		 * @return IDataList Liste der abzuhandelnden Requests
		 */
		public IDataList updateProxy(DataProxyChart proxy) {
			// Same dispatch rule as resolveProxy; returns null when no strategy matches.
			if (proxy.strat_context().inner() != null) {
				IChartStrategy strat = (IChartStrategy) strategiesByParamClass
						.get(proxy.strat_context().inner().getClass());
				if (strat != null) {
					return strat.updateProxy(proxy);
				}
			}
			return null;
		}

	}
