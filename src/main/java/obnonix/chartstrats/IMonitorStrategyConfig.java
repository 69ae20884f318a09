package obnonix.chartstrats;

import obnonix.data.extend.DataChartMonitorConfig;

	/**
	 * Basis Interface für das Überwachungs Strategie Parameter Daten Objekt nach
	 * dem Bridge Pattern angelegt
	 */
	public interface IMonitorStrategyConfig extends IChartStrategyConfig {
		/**
		 * own generated getter for monitor_config
		 * 
		 * @return DataChartMonitorConfig Überwachungs Einstellungen (keine Wirkung
		 *         bei Interpolations Strategien)
		 */
		DataChartMonitorConfig monitor_config();
		
		/**
		 * own generated setter for monitor_config
		 * @param value Überwachungs Einstellungen (keine Wirkung bei
		 *            Interpolations Strategien)
		 */
		void setMonitor_config(DataChartMonitorConfig value);
	}
