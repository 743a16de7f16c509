/*
 * Stores the view model, a second view model slot, the resumed result and a label word. It resumes
 * by calling the static dialog check again with itself as the continuation.
 */
package app.brarivel.navigation;

import app.brarivel.ui.main.MainViewModel;

import suspending.Continuation2;
import suspending.DebugInfo;

// Suspension state of MainViewModel.showNewContentDialogIfNeeded.
@DebugInfo(c = "app.brarivel.ui.main.MainViewModel", f = "MainViewModel.kt", l = {65}, m = "showNewContentDialogIfNeeded")
public final class ShowNewContentDialogContinuation extends Continuation2 {
  public MainViewModel savedViewModel;
  public Object result;
  public int labelBits;
  public final MainViewModel viewModel;

  public ShowNewContentDialogContinuation(MainViewModel viewModel, Continuation2 continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit of labelBits before the call and keeps the other bits.
    this.labelBits |= Integer.MIN_VALUE;
    return MainViewModel.showNewContentDialogIfNeeded(this.viewModel, this);
  }
}
