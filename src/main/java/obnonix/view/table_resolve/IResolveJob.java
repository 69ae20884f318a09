/*
 * Contract for a queued table-resolve job: the type constants classify it, doIt runs it, and
 * calcHash yields the keys that ResolveJobStack uses to track it while queued and while running.
 */
package obnonix.view.table_resolve;

public interface IResolveJob {
	public static final int TYPE_NOTHING = 0;
	public static final int TYPE_VIEW_SORT = 1;
	public static final int TYPE_RELEASE_PAGE = 2;
	public static final int TYPE_RESOLVE_FORMULA = 3;
	public static final int TYPE_RESOLVE_PAGE = 4;
	public static final int TYPE_RESOLVE_BACKGROUND_FORMULA = 5;
	public static final int TYPE_RESOLVE_BACKGROUND_PAGE = 6;
			
	public void doIt();
	public void abort();
	public Object model();
	public int type();
	
	public String[] calcHash();

}
