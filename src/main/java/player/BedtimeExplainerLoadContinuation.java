/*
 * Keeps the suspended state of BedtimeExplainerBackgroundLoader's background loading.
 * invokeSuspend saves the resume value, sets label's sign bit and re-enters loadBlurredBackground
 * with null as its first argument and this frame, which carries the call's state.
 */
package player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.player.v2.BedtimeExplainerBackgroundLoader", f = "BedtimeExplainerBackgroundLoader.kt", l = {26, 27}, m = "load")
public final class BedtimeExplainerLoadContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final BedtimeExplainerBackgroundLoader outer;

  public BedtimeExplainerLoadContinuation(BedtimeExplainerBackgroundLoader outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.outer.loadBlurredBackground(null, this);
  }
}
