/*
 * Implements DisposableResult with an empty dispose, so returning it leaves nothing to undo.
 */
package app.systembars;

import state.DisposableResult;

public final class NoOpDisposable implements DisposableResult {
    @Override
    public final void dispose() {
    }
}
