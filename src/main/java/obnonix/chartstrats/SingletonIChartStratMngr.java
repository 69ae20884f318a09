package obnonix.chartstrats;

import obnonix.data.IDataList;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyChart;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

	/**
	 * Chart Strategien SingleTon
	 */
	public class SingletonIChartStratMngr implements ISingletonReInit {

		/**
		 * Instance des Plugins, bzw. des zugehörigen Decorator
		 */
		static IChartStratMngr plugin;

		/**
		 * implementation of reinizializing the plugin,
		 * @see obnonix.plugin.ISingletonReInit#reInit()
		 */
		public void reInit() {
			// Clearing the static reference makes the next call through init() fetch the plugin
			// again from PluginMngr.
			plugin = null;
		}

		/**
		 * instantiates the plugin
		 */
		static void init() {
			// Lazy reload after reInit(); only the null check guards this, so concurrent callers
			// may each fetch the plugin.
			if (plugin == null) {
				plugin = (IChartStratMngr) PluginMngr
						.getPlugin(IChartStratMngr.class);
			}
		}

		/**
		 * returns the status of the plugin loading
		 * @return Flag der Plugin Initialisierung
		 */
		public static boolean isAvailable() {
			// Reflects only the current static reference; after reInit() this reports false until
			// some call runs init().
			if (plugin != null) {
				return true;
			}
			return false;
		}

		/**
		 *  ctor
		 */
		SingletonIChartStratMngr() {
			// Registration happens once when the class loads through the static loader field, so
			// reInit() calls reach this instance.
			PluginMngr.registerReInit(this);
			plugin = (IChartStratMngr) PluginMngr.getPlugin(IChartStratMngr.class);
		}
		
		/**
		 * Singleton Instance
		 */
		static SingletonIChartStratMngr loader = new SingletonIChartStratMngr();

		/**
		 * Chart Profil der einzelnen Strategien erzeugen
		 * @param selection per Benutzeroberfläche ausgewählte Messstandorte
		 * @param params benötigte Parameter der jeweiligen Strategie
		 * @return DataChartStratResult Ergebnis der Strategie (Dient als Container
		 *         dem Messagebox und zur Vorlage für die spätere Verarbeitung des
		 *         Charts)
		 */
		public static DataChartStratResult createProxy(
				DataMeasTagSelection selection, IChartStrategyConfig params) {
			init();
			// If PluginMngr returned null, this throws a NullPointerException; callers can check
			// isAvailable() first.
			return plugin.createProxy(selection, params);
		}

		/**			
		 * eine oder mehrere Daten Serien anfordern
		 * 
		 * @param proxy
		 *            das Chart Profil inklusive der Vorlage für den Request
		 * @return IDataList Datenliste der eizelnen Serien im Chart Profil entsprechenden
		 *         Bedingungen
		 */
		public static IDataList resolveProxy(DataProxyChart proxy) {
			init();
			return plugin.resolveProxy(proxy);
		}

		/**
		 * Chart Profil mit der Vorlag des letzten abgehandelten Requests
		 * 
		 * @param proxy
		 *            Chart Profil
		 * @return IDataList Liste der abzuhandelnden Requests
		 */
		public static IDataList updateProxy(DataProxyChart proxy) {
			init();
			return plugin.updateProxy(proxy);
		}

	}
