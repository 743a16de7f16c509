/*
 * Keeps the suspended state of PlayerViewModel.loadContent. invokeSuspend stores the resume value,
 * flags label and calls the static loadContent with the owning view model and this frame.
 */
package player;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerViewModel", f = "PlayerViewModel.kt", l = {306}, m = "loadContent")
public final class LoadContentContinuation extends ContinuationImpl {
  public Object result;
  // contentList, contentSet and viewModel hold that call's working values so they survive the
  // pause.
  public ArrayList contentList;
  public Set contentSet;
  public PlayerViewModel viewModel;
  public int label;
  public final PlayerViewModel outer;

  public LoadContentContinuation(PlayerViewModel outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return PlayerViewModel.loadContent(this.outer, this);
  }
}
