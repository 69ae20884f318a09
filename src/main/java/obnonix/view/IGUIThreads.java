/*
 * Contract for the lifecycle of GUIThread runnables, from creation through start, pause and stop,
 * wrapped by SingletonIGUIThreads.
 */
package obnonix.view;

public interface IGUIThreads {
    
	public void createThread(GUIThread runnable);
	public void startThread(GUIThread runnable);
	public void pauseThread(GUIThread runnable);
	public void stopThread(GUIThread runnable);
	public void stopAllThreads();
    public void setThreadPriority(GUIThread runnable, int priority);
	
} // interface
