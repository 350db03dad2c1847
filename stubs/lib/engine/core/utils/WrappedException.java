// Stand-in for the libGDX engine (GdxRuntimeException).
package lib.engine.core.utils;

public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) { super(cause); }
}
