package obnonix.chartstrats;

import obnonix.data.IDataList;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataProxyChart;

	/**
	 * Basis Interface für die Chart Strategien
	 */
	public interface IChartStrategy {
		/**
		 * Chart Profil der einzelnen Strategien erzeugen
		 * @param ctx Kontext mit den ausgewählten Messstandorten und den
		 *            Parametern der jeweiligen Strategie
		 * @return DataChartStratResult Ergebnis der Strategie (Dient als Container
		 *         dem Messagebokx und zur Vorlage für die spätere Verarbeitung des
		 *         Charts)
		 */
		DataChartStratResult createProxy(ChartStrategyContext ctx);

		/**
		 * eine oder mehrere Daten Serien anfordern
		 * @param proxy das Chart Profil inklusive der Vorlage für den Request
		 * @return IDataList Datenliste der eizelnen Serien im Chart Profil entsprechenden
		 *         Bedingungen
		 */
		IDataList resolveProxy(DataProxyChart proxy);

		/**
		 * Chart Profil mit der Vorlag des letzten abgehandelten Requests
		 * @param proxy Chart Profil
		 * @return IDataList Liste der abzuhandelnden Requests
		 */
		IDataList updateProxy(DataProxyChart proxy);

		/**
		 * own generated getter for name
		 * @return String Ablagenamen der Strategie
		 */
		String getName();

		/**
		 * own generated getter for paramClass
		 * @return Class Klasse der Parameter der Strategie
		 */
		Class getParamClass();
	}
