/*
 * Pairs an integer code with a message string, both public and mutable.
 */
package app.model.stats;

public class StatusMessage {
    public int code;
    public String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
