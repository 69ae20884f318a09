/*
 * Contract with a start call and a stop call for a progress frame.
 */
package obnonix.view;

public interface IProgressFrame {
	
    public void startFrame();
    public void stopFrame();
    
} // interface
