/*
 * Keeps the suspended state of BedtimeExplainerBackgroundLoader.fetchBitmap. invokeSuspend stores
 * the resume value, sets label's sign bit to flag a resumption and re-enters fetchBitmap with null
 * as its first argument and this frame.
 */
package player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.player.v2.BedtimeExplainerBackgroundLoader", f = "BedtimeExplainerBackgroundLoader.kt", l = {43}, m = "diskCachedCover")
public final class DiskCachedCoverContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final BedtimeExplainerBackgroundLoader outer;

  public DiskCachedCoverContinuation(BedtimeExplainerBackgroundLoader outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.outer.fetchBitmap(null, this);
  }
}
