/*
 * Runs a unit of work and returns its result to the caller.
 */
package app.brarivel.concurrency;

public interface BlockingRunner {
    public interface Work<T> {

        T execute();
    }

    <T> T runTask(Work<T> work);
}
