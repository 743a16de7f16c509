/*
 * Implements four unrelated callback interfaces over one owner object, and each callback casts
 * owner to the type it needs: ServiceHost for service events, PaymentOptionsState for the Rx
 * function, CalendarViewModel for the fragment result, and ServiceSnapshot for purchase events.
 * Only the callback matching the owner's actual type can run without a ClassCastException.
 */
package calendar;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.functions.Function;

import kotlinx.coroutines.BuildersKt;

import options.PaymentOptionsState;

import app.support.RemoteServiceStub;
import service.ServiceHost;
import service.ServiceSnapshot;

import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel;

import events.PurchaseEvents;

import util.Callbacks;

public final class MoodSheetListener implements FragmentResultListener, Callbacks.RemoteCallback, ServiceHost.Listener, Function {
    public final Object owner;

    public MoodSheetListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceEvent(RemoteServiceStub.Event event) {
        ((ServiceHost)this.owner).core.target.refresh();
    }

    @Override  // io.reactivex.functions.Function
    public Object apply(Object t) {
        return PaymentOptionsViewModel.m(((PaymentOptionsState)this.owner), t);
    }

    @Override
    public void b(Bundle result, String requestKey) {
        CalendarViewModel this$0 = (CalendarViewModel)this.owner;
        // Each fragment result hands the view model's scope and a fresh LoadCalendarDataJob to
        // BuildersKt.c.
        BuildersKt.c(ViewModelKt.getViewModelScope(this$0), null, null, new LoadCalendarDataJob(this$0, null), 3);
    }

    @Override
    public void invoke(Object listener) {
        ((PurchaseEvents.PurchaseEventsListener)listener).onEvent(((ServiceSnapshot)this.owner).payload);
    }
}
