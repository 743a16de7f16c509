/*
 * Action run through execute, with no arguments and no result.
 */
package flows;

public interface FlowAction {
    void execute();
}
