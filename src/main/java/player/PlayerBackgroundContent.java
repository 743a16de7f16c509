/*
 * Replays BedtimeExplainerScreen with the background bitmap, painter, colours, lazy state and
 * scope captured at construction, for a caller that supplies only a Composer; invoke ignores its
 * second argument.
 */
package player;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import app.screens.pe_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerBackgroundContent implements Function2 {

  public final pe_2 lazyState;
  public final Bitmap background;
  public final f1.v_2 colors;
  public final f50.c_2 scope;
  public final d10.t_2 dictorPainter;

  /**
   * The changed argument is accepted but not kept.
   */
  public PlayerBackgroundContent(Bitmap background, d10.t_2 dictorPainter, f1.v_2 colors, pe_2 lazyState, f50.c_2 scope, int changed) {
    this.background = background;
    this.dictorPainter = dictorPainter;
    this.colors = colors;
    this.lazyState = lazyState;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The flags come from k applied to the constant 9, whatever mask the caller passed.
    int updatedFlags = c1.p1_2.k(9);
    d10.t_2 dictorPainter = this.dictorPainter;
    f1.v_2 colors = this.colors;
    pe_2 lazyState = this.lazyState;
    f50.c_2 scope = this.scope;
    BedtimeExplainerKt.BedtimeExplainerScreen(this.background, dictorPainter, colors, lazyState, scope, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
