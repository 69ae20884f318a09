package obnonix.chartstrats;

	/**
	 * Basis Interface für das Strategie Parameter Daten Objekt nach dem Bridge
	 * Pattern angelegt
	 */
	public interface IChartStrategyConfig {
		/**
		 * own generated getter for meas_tag
		 * @return Messaufnahme
		 */
		String meas_tag();
		
		/**
		 * own generated setter for meas_tag
		 * @param value Messaufnahme
		 */
		void setMeas_tag(String value);
	}
