/*
 * Forwards one item composition to block.item with the stored content value and key. Both the
 * changed value given to the constructor and the one passed to invoke are ignored. The flags
 * always come from p1_2.k(1).
 */
package lazylist;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentRunner
    implements Function2 {
  public final SignInWithTokenUseCase block;
  public final int content;
  public final Object key;
  public LazyItemContentRunner(SignInWithTokenUseCase block, int content, Object key, final int changed) {
    super();
    this.block = block;
    this.content = content;
    this.key = key;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2)composerArg;
    ((Integer)changedArg).intValue();
    int flags = p1_2.k(1);
    this.block.item(this.content, this.key, composer, flags);
    return Unit.INSTANCE;
  }
}
