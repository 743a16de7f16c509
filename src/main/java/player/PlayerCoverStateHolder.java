/*
 * One MutableStateFlow starting at null, reachable through two fields that reference the same
 * instance, so an update made through either field shows through both.
 */
package player;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlayerCoverStateHolder {
  public final MutableStateFlow coverFlow;
  public final MutableStateFlow coverFlowCopy;

  public PlayerCoverStateHolder() {
    this.coverFlow = StateFlowKt.MutableStateFlow(null);
    this.coverFlowCopy = this.coverFlow;
  }
}
