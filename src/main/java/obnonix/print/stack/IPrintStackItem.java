/*
 * Kinds of item on a print stack, told apart by getType.
 */
package obnonix.print.stack;

public interface IPrintStackItem {
    public final static int DATA_ROW = 1;
    public final static int PAGE_BREAK = 2;
    public final static int END_OF_DATA = 3;
    
    public int getType();
}
