package obnonix.view.impl.helpers;

/**
  * Interface zum Setzen des Progress bar sortierung
  *
  */
public interface ModelSortProgress {

  /**
   * Switches the sort progress display on or off; the set of calls shown here never switches it
   * back off.
   */
  public void setProgressOn(boolean aValue);
  public void updateProgress(int aValue);
  public void updateMax (String aColName, int aTableSize);
}
