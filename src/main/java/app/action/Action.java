/*
 * Declares a single operation with no arguments and no result, which callers invoke through run().
 */
package app.action;

public interface Action {
    void run();
}
