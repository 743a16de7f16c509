/*
 * Producer side of a single result: deliver one success value or an error.
 */
package reactive;

public interface SingleEmitter<T> {
    void onError(Throwable th);

    void onSuccess(T t);
}
