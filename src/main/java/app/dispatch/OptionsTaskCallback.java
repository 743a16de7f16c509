/*
 * Adapts a captured source to three callback shapes. As a reactive function it delegates to
 * PaymentOptionsViewModel.s. As a task continuation it wraps a fetched Document in a DocumentView.
 * As a listener event it reports, depending on kind, a state value or a current value.
 */
package app.dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Function;

import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel;

import app.engine.EngineState;
import app.model.Document;
import app.payment.OptionsState;
import app.player.PlayerApi;
import app.snapshot.DocumentView;
import app.util.ListenerList;

public final class OptionsTaskCallback implements ListenerList.Event, Continuation, Function {
    public final Object source;
    public final int kind;

    public OptionsTaskCallback(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public Object apply(Object o) {
        return PaymentOptionsViewModel.s((OptionsState) source, o);
    }

    @Override
    public Object then(Task task) {
        // For then, the source is cast to a_2, and its b and a fields are passed unchanged into
        // the view.
        com.google.firebase.firestore.a_2 firestore = (com.google.firebase.firestore.a_2) source;
        firestore.getClass();
        // getResult throws when the task failed, so a failed fetch propagates out of then instead
        // of producing a view.
        Document document = (Document) task.getResult();
        // A null document counts as having no pending writes, and the view is still built around
        // it.
        boolean z = document != null && document.hasPendingWrites();
        return new DocumentView(firestore.b, firestore.a, document, true, z);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 expects a StateTracker.Change; every other kind expects an EngineState.
        switch (this.kind) {
            case 0:
                StateTracker.Change change = (StateTracker.Change) this.source;
                ((PlayerApi.Listener) obj).onStateValueChanged(change.info.stateValue);
                return;
            default:
                EngineState engineState = (EngineState) this.source;
                ((PlayerApi.Listener) obj).onCurrentValueChanged(engineState.currentValue);
                return;
        }
    }
}
