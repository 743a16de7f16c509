/*
 * Presenter contract: load with a PresenterListener, attach a PushClickListener, report readiness
 * through isReady, and initialize with a continuation, returning an Object.
 */
package flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import listeners.PresenterListener;

import app.brarivel.push.PushClickListener;

public interface FlowPresenter {

    public void load(PresenterListener observer);

    public boolean isReady();

    public void attach(PushClickListener receiver);

    public Object initialize(ContinuationImpl continuation);
}
