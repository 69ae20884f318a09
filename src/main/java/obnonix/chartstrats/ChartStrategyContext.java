package obnonix.chartstrats;

import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

	/**
	 * Chart Strategie Kontext
	 * <p>
	 * Beinhaltet alle Parameter die zum initialisieren einer Chart Strategie
	 * notwendig sind
	 */
	public class ChartStrategyContext {
		/**
		 * logger der Klasse
		 */
		static Logger logger = LoggerMngr.getLogger(ChartStrategyContext.class);

		/**
		 * Selektion der Messstellen die Beim Aufruf von Acquisition als Parameter
		 * benötigt wird. <br>
		 * die Struktur entspricht der ausgewählten Messstellen im Browser der GUI
		 * 
		 * @uml.property name="selection"
		 * @uml.associationEnd
		 */
		private DataMeasTagSelection selection = null;

		/**
		 * Parameter Daten Objekt der einzelnen Chart Strategien <br>
		 * ziemlich frei definierbar mit Beschränkung in der bisherigen Anordnung
		 * der Daten, soll heißen die Quantitiäten in dieser Struktur werden später
		 * je Strategie als Serie interpretiert
		 * 
		 * @uml.property name="params"
		 * @uml.associationEnd
		 */
		private IChartStrategyConfig params = null;

		/**
		 * own generated getter fot selection
		 * 
		 * @return Auswahl der gewünschten Messstellen
		 * @uml.property name="selection"
		 */
		public DataMeasTagSelection getSelection() {
			// Returns the stored reference as is; it stays null until setSelection is called.
			return selection;
		}

		/**
		 * own generated setter for selection
		 * 
		 * @param value
		 *            Auswahl der gewünschten Messstellen
		 * @uml.property name="selection"
		 */
		public void setSelection(DataMeasTagSelection value) {
			// Strategies read this selection in createProxy to build the chart proxy, so it should
			// be set before the context is handed over.
			selection = value;
		}

		/**
		 * own generated getter fot params
		 * @return IChartStrategyConfig Parameter Daten Objekt
		 * @uml.property name="params"
		 */
		public IChartStrategyConfig getParams() {
			// Null until set; the interpolation strategies return null from createProxy when this
			// is not their expected parameter type.
			return params;
		}

		/**
		 * own generated setter for params
		 * @param value Parameter Daten Objekt
		 * @uml.property name="params"
		 */
		public void setParams(IChartStrategyConfig value) {
			// The concrete type of this value decides which strategy handles the context, since
			// the manager looks strategies up by parameter class.
			params = value;
		}

	}
