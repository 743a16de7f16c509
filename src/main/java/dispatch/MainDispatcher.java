/*
 * dispatch casts the implementer to TaskExecutor and queues the task on that executor's serial
 * executor.
 */
package dispatch;

public interface MainDispatcher {

   default void dispatch(Runnable pRunnable) {
        ((TaskExecutor) this).serialExecutor.execute(pRunnable);
    }
}
