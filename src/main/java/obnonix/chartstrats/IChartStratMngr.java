package obnonix.chartstrats;

import obnonix.data.IDataList;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyChart;

	/**
	 * Chart Strategie Manager Interface
	 * <p>
	 * initialisiert die einzelnen Chart Strategien und ruft sie bei Bedarf auf
	 */
	public interface IChartStratMngr {
		/**
		 * Chart Profil der einzelnen Strategien erzeugen
		 * @param selection per Benutzeroberfläche ausgewählte Messstandorte
		 * @param params benötigte Parameter der jeweiligen Strategie
		 * @return DataChartStratResult Ergebnis der Strategie (Dient als Container
		 *         dem Messagebokx und zur Vorlage für die spätere Verarbeitung des
		 *         Charts)
		 */
		DataChartStratResult createProxy(DataMeasTagSelection selection,
				IChartStrategyConfig params);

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
	}
