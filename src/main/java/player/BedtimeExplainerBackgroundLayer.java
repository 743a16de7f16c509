/*
 * Runs ExplainerContent again with the visibility flag, bitmap and shape captured at construction,
 * so a caller holding only a Composer can replay that content; invoke ignores its second argument.
 */
package player;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BedtimeExplainerBackgroundLayer implements Function2 {
  public final boolean visible;
  public final Bitmap bitmap;
  public final ResumePlaybackAction shape;
  public final int changed;

  public BedtimeExplainerBackgroundLayer(boolean visible, Bitmap bitmap, ResumePlaybackAction shape, int changed) {
    this.visible = visible;
    this.bitmap = bitmap;
    this.shape = shape;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The stored changed mask gets its lowest bit set before going through k, and the result
    // becomes ExplainerContent's flags argument.
    int updatedFlags = c1.p1_2.k(this.changed | 1);
    ResumePlaybackAction shape = this.shape;
    BedtimeExplainerKt.ExplainerContent(this.visible, this.bitmap, shape, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
