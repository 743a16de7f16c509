/*
 * Callback for a single item, or for an error.
 */
package app.rx;

public interface SingleCallback<T> {
    void onSuccess(T item);

    void onError(Throwable throwable);
}
