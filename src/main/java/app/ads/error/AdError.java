/*
 * Error type for onError that carries no fields.
 */
package app.ads.error;

public class AdError {
}
