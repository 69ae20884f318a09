package obnonix.exception;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Exception for resolving a virtual formular.
 * 
 */
public class ResolveVirtualFormularException extends Exception {

	/**
	 * This logger is kept so every class in the package has one, even where the class does not
	 * log.
	 */
	static Logger logger = LoggerMngr.getLogger(ResolveVirtualFormularException.class);

	/**
	 * A fixed serial version keeps serialized instances readable across builds of this class.
	 */
	public static final long  serialVersionUID	= 1L;

	/**
	 * The formula.
	 */
	private String	          formula	            = null;

	/**
	 * Get the value of the formula.
	 * 
	 * @return The value.
	 */
	public String getFormula() {
		return formula;
	}

	/**
	 * Set the value of the formula.
	 * 
	 * @param value The new value.
	 */
	public void setFormula(final String value) {
		formula = value;
	}

	/**
	 * Create the exception only by knowing the formula.
	 * 
	 * @param formula The formula.
	 */
	public ResolveVirtualFormularException(final String formula) {
		// No message is given here, so getMessage() returns null and only the formula describes
		// the failure.
		super();
		this.formula = formula;
	}

	/**
	 * Create the exception by knowing a message and the formula.
	 * 
	 * @param message The message.
	 * @param formula The formula.
	 */
	public ResolveVirtualFormularException(final String message, final String formula) {
		super(message);
		this.formula = formula;
	}

	/**
	 * Create the exception by giving message, a throwable cause and the formula.
	 * 
	 * @param message The message.
	 * @param cause   The cause.
	 * @param formula The formula.
	 */
	public ResolveVirtualFormularException(final String message, final Throwable cause, final String formula) {
		super(message, cause);
		this.formula = formula;
	}
}
