/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.util.io;

public interface Marker {
}
