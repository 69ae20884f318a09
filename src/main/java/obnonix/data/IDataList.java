package obnonix.data;

/**
 * Combines read and write list access. size, toArray and resetData are declared in more than one
 * parent.
 */
public interface IDataList<T extends IData> extends IData, IDataListRead, IDataListWrite {

	public int size();
	public Object[] toArray();
	
   /** die Liste aller gespeicherten Childs loeschen. Den Speicher allokierten Speicher 
	 Komponenten frei geben */
	public void resetData();
	
	/** einen neuen DataConfig eintragen */
	public void addData(IData data);

	/** einen neuen DataConfig anhand des Schluessels anfordern */
	public IData getData(Object Key);

}
