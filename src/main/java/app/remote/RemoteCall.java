/*
 * An operation run against a remote service that reports its outcome through the given callback.
 */
package app.remote;

public interface RemoteCall<T> {
    void call(T t, androidx.work.multiprocess.g_2 callback) throws Throwable;
}
