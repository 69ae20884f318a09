package obnonix.importexport.c3;

/**
 *
 * Is thrown, when the reading of a replacement tour yields no 
 * meters.
 */

public class ReplacementTourHasNoMetersException extends Exception {
	
	// Constructs a new replacment tour has no meters exception.
	public ReplacementTourHasNoMetersException(){
		super();
	}
	
	/**
	 * Constructs a new replacement tour has no meters exception with a
	 * detailed message.
	 */
	public ReplacementTourHasNoMetersException(String msg){
		super(msg);
	}
	
	/**
	 * A fixed value keeps serialized instances compatible across builds of this class.
	 */
	private static final long serialVersionUID = -6487351183347420401L;
	
}
