/*
 * Callback that a caller implements to receive a task's result of type T.
 */
package hu.caltelix.tbarhack.listener;

/**
 * Gets the result of a background task once it has completed.
 */
public interface OnAsyncTaskCompletedListener<T> {

    void onAsyncTaskCompleted(T result);
}
