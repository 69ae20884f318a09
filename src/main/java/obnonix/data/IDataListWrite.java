package obnonix.data;

/**
 * Write access to child data.
 */
public interface IDataListWrite extends IData {

	public int size();
	
   /** die Liste aller gespeicherten Childs loeschen. Den Speicher allokierten Speicher 
	 Komponenten frei geben */
	public void resetData();

	/** einen neuen DataConfig eintragen */
	public void addData(IData data);

}
