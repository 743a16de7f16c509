/*
 * Bundles unrelated factory and action callbacks into one Function0, chosen by caseId, with target
 * cast to the type each case needs. Cases yield a login purpose, a b1_2.e result, a coroutine
 * context, an ExoPlayer or a story map, or they fire a pending intent. Anything thrown, checked or
 * not, leaves through sneakyThrow unchanged.
 */
package veltelin;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.b1_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.content.strapi.ContentSnapshot;
import app.brarivel.auth.EmailChangeTypeSelected;
import app.brarivel.data.model.SleepStory;
import app.brarivel.playback.PaymentOptionsProvider;
import app.brarivel.service.MediaPlaybackService;
import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.auth.AuthType;
import auth.login.LoginViewModel;

import purpose.LoginPurpose;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import o50.d0_2;
import o50.e0_2;
import o50.g0_2;
import o50.l2_2;

public final class ServiceAction implements Function0 {
    public final int caseId;
    public final Object target;

    public ServiceAction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int caseId = this.caseId;
            Object target = this.target;
            switch (caseId) {
                case 0:
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                case 1:
                    String str = (String) ((LoginViewModel) target).savedStateHandle.a("purpose");
                    // A missing "purpose" gives null, while a stored name with no matching
                    // LoginPurpose constant makes valueOf throw IllegalArgumentException.
                    return str != null ? LoginPurpose.valueOf(str) : null;
                case 2:
                    i60.u0_2 descriptor = (i60.u0_2) target;
                    return b1_2.e(descriptor, (g60.e_2[]) ((Lazy) descriptor.j).getValue());
                case 3:
                    BaseBundle arguments = ((ShareDialogFragment) target).getArguments();
                    // Without arguments the subtitle is null rather than an exception.
                    if (arguments != null) {
                        return arguments.getString("SUBTITLE_KEY");
                    }
                    return null;
                case 4:
                    l2_2 job = new l2_2(null);
                    e0_2.a_2 key = e0_2.a_2.a;
                    // Each call builds a fresh l2_2 with a null parent and combines it with a
                    // d00.i_2 element, the value of target's lazy a and a g0_2 named
                    // "ktor-okhttp-context". With plus, a later element replaces an earlier one
                    // that has the same key.
                    return CoroutineContext.a_2.a_3.c(job, new d00.i_2(key))
                            .plus((d0_2) ((lz.f_2) target).a.getValue()).plus(new g0_2("ktor-okhttp-context"));
                case 5:
                    MediaPlaybackService service = (MediaPlaybackService) target;
                    Context context = service;
                    PaymentOptionsProvider paymentOptionsProvider = new PaymentOptionsProvider((Function0) service.callFactoryProvider.getValue());
                    h8.j extractorsFactory = new h8.j();
                    a8.p_2 mediaSourceFactory = new a8.p_2(paymentOptionsProvider, extractorsFactory);
                    mediaSourceFactory.g(new d8.h_2(6));
                    // The supplier captures the service as context and makes a new t7.h_2 each
                    // time it is asked.
                    qn.r_2 renderersFactorySupplier = () -> new t7.h_2(context);
                    t7.q_2 mediaSourceFactorySupplier = new t7.q_2(mediaSourceFactory);
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(service, renderersFactorySupplier, mediaSourceFactorySupplier);
                    // The same h40.r_2.s check on builder.E runs before each group of field
                    // writes, and builder.a() comes only after every field is set.
                    h40.r_2.s(!builder.E);
                    l7.h_2 audioAttributes = service.audioAttributes;
                    builder.k = audioAttributes;
                    builder.l = true;
                    h40.r_2.s(!builder.E);
                    builder.o = true;
                    h40.r_2.s(!builder.E);
                    builder.m = 2;
                    builder.n = true;
                    return builder.a();
                case 6:
                    Iterable iterable = ((ContentSnapshot) target).bedtimeStories;
                    int capacity = d20.g0_2.o(d20.q_2.I(iterable, 10));
                    // Whatever size the two helpers derive, the map starts with at least 16 slots:
                    // a result of 3 becomes 16, while 40 stays 40.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    for (Object item : iterable) {
                        // A repeated id replaces the earlier story's value but keeps its first
                        // position in the map's order.
                        linkedHashMap.put(((SleepStory) item).getId(), item);
                    }
                    return linkedHashMap;
                case 7:
                    PendingIntent actionIntent = ((RemoteAction) target).getActionIntent();
                    // On API 34 and up, a canceled intent is only logged. On older versions send()
                    // throws CanceledException, which the outer catch passes on through
                    // sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(u0.v_2.a(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                default:
                    AuthType authType = AuthType.NAME;
                    ((EmailChangeTypeSelected) target).invoke(authType);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
