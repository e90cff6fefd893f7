/*
 * Checked exception that keeps a message and its underlying cause, such as a RuntimeException
 * wrapped by ExpertManager.
 */
package hu.caltelix.tbarhack.ex;

/**
 * Thrown where stored data cannot be read, e.g. an expert's programmes.
 */
public class TSymposiumDBException extends Exception {

    public TSymposiumDBException(String message, Throwable cause) {
        super(message, cause);
    }
}
