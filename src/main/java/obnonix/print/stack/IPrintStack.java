package obnonix.print.stack;

import obnonix.data.IDataMetaInfo;

import java.util.Vector;

/**
 * Hands column layout, header info and data rows from a producer to one or more consumers; each
 * pop may block until the matching push.
 */
public interface IPrintStack {
	//
	// Methods for handling of the column vector
	//
	public void pushColumnsVector(Vector colVector);
	/**
	 * Pushed once before any data row, since the data row storage is sized from the column count.
	 */
	public Vector popColumnsVector();
	//
	// For handling meta information
	//
	public void pushHeadinfo(IDataMetaInfo headinfo);
    public IDataMetaInfo popHeadinfo();
    //
    // For data handling
    //
    public boolean pushDataRow(IPrintStackItem dataRow);
    /**
     * pageStack selects which independent consumer queue the row is taken from, in the range 0 to
     * column count minus one.
     */
    public IPrintStackItem popDataRow(int pageStack);
}
