package obnonix.data;

/**
 * Read access to keyed child data.
 */
public interface IDataListRead extends IData {

	public int size();
	public Object[] toArray();
	
   /** die Liste aller gespeicherten Childs loeschen. Den Speicher allokierten Speicher 
	 Komponenten frei geben */
	public void resetData();

	/** einen neuen DataConfig anhand des Schluessels anfordern */
	public IData getData(Object Key);

}
