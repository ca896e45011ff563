package UI;

/**
 * Unchecked, so it can wrap a checked failure as its cause and propagate without throws clauses.
 */
public class IORuntimeException extends RuntimeException{

		/**
		 * Version id fixed at 0 for serialization.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Creates a new IORuntimeException with null as its detail message.
		 */
		public IORuntimeException() {
			super();
		}

		/**
		 * Creates a new IORuntimeException with the given cause
		 * @param cause the underlying reason for this exception
		 */
		public IORuntimeException(Throwable cause) {
			super(cause);
		}

		/**
		 * Creates a new IORuntimeException with the given detail message
		 * @param message the detail message for this exception
		 */
		public IORuntimeException(String message) {
			super(message);
		}

		/**
		 * Creates a new IORuntimeException with the given detail message and cause.
		 * @param message the detail message for this exception
		 * @param cause the underlying reason for this exception
		 */
		public IORuntimeException(String message, Throwable cause) {
			super(message, cause);
		}

	}
