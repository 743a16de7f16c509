/*
 * Adapts a captured source to one of two shapes. As a reactive function it delegates to
 * PaymentActivity.s. As a listener event it reports, depending on kind, a change's detail value or
 * an engine state's settings to each PlayerApi.Listener.
 */
package app.dispatch;

import io.reactivex.functions.Function;

import ru.quasavia.sdk.ui.PaymentActivity;

import app.engine.EngineState;
import app.brarivel.navigation.BindingAction;
import app.player.PlayerApi;
import app.util.ListenerList;

public final class PaymentActivityCallback implements ListenerList.Event, Function {
  public final Object source;
  public final int kind;

  public PaymentActivityCallback(Object obj, int i) {
    this.kind = i;
    this.source = obj;
  }

  @Override
  public Object apply(Object o) {
    return PaymentActivity.s((BindingAction) source, o);
  }

  @Override
  public void invoke(Object obj) {
    int i = this.kind;
    Object target = this.source;
    Object listener = obj;
    // Kind 0 reads from a StateTracker.Change; every other kind casts the source to EngineState.
    switch (i) {
      case 0:
        ((PlayerApi.Listener) listener).onDetailValueChanged(((StateTracker.Change) target).info.detailValue);
        return;
      default:
        ((PlayerApi.Listener) listener).onSettingsChanged(((EngineState) target).settings);
        return;
    }
  }
}
