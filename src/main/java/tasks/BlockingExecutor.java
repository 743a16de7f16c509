/*
 * run takes a Task2 whose execute yields a T, and returns a T.
 */
package tasks;

public interface BlockingExecutor {
    <T> T run(Task2<T> task);

    interface Task2<T> {
        T execute();
    }
}
