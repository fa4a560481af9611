/*
 * Single-method callback that delivers one result of type T to its caller.
 */
package app.lock.dialog;

public interface ResultCallback<T> {
    void onResult(T instance);
}
