package filter;

/**
 * Thrown by the back end with an ErrorNumber code as its message.
 */
public class KonkaException extends Exception {
	public KonkaException(String errorNumber) {
		super(errorNumber);
	}
}
