/*
 * Resource with a single release call that takes no arguments.
 */
package flows;

public interface FlowReleasable {
    void release();
}
