/*
 * The default post runs a runnable on MainThreadPoster's wrapped executor, so implementors other
 * than MainThreadPoster fail the cast.
 */
package gb;

public interface MainPoster {
    default void post(Runnable runnable) {
        ((MainThreadPoster) this).executor.execute(runnable);
    }
}
