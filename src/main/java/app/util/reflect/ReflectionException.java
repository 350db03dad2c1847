/*
 * Checked exception carrying a message and the underlying reflective cause.
 */
package app.util.reflect;

public class ReflectionException extends Exception {
    public ReflectionException (String message, Throwable cause) {
            super(message, cause);
    }
}
