/*
 * Contract for a plugin whose single no-argument method performs the merge.
 */
package obnonix.config_merge;

public interface IConfigMergeManager {
	void doTheMerge();
}
