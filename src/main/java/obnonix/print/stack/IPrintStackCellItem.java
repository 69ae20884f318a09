/*
 * Common type for print cell values: getType returns one of the three value codes, and each code
 * has a matching marker string.
 */
package obnonix.print.stack;

public interface IPrintStackCellItem {
	public final static int STRING_VALUE = 1;
    public final static int ALARM_VALUE  = 2;
    public final static int FLAG_VALUE = 3;
    
    public final static String STRING_MARKER = "§§STRING§§";
    public final static String ALARM_MARKER = "§§ALARM§§";
    public final static String FLAG_MARKER = "§§FLAG§§";
    
	public int getType();
}
