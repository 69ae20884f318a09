/*
 * Plain checked exception with a no-argument constructor and a message constructor, adding no
 * fields of its own.
 */
package obnonix.importexport.c3;

public class TourHasNoMetersException extends Exception {
	

	private static final long serialVersionUID = 4779914893907721105L;

	public TourHasNoMetersException() {
		super();
	}
	
	public TourHasNoMetersException(String msg) {
		super(msg);
	}
	

}
