package app.data.source;

import android.os.Bundle;

import app.brarivel.data.model.MeditationSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import player.PlayerViewModel;
import ru.quasavia.sdk.ui.dialogs.PaymentMirPayFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs one of six deferred actions on a single target, chosen by kind. Kind 0 indexes meditation
 * sets by id, kinds 1 to 4 call into their target, and any other kind, negative ones included,
 * sends a sleep_timer command to a PlayerViewModel. target is cast per branch, so it must match
 * its kind.
 */
public final class SwitchingThunk implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Meditation sets keyed by their id.
                StrapiDataBundle strapiDataBundle = (StrapiDataBundle) target;
                Iterable meditations = strapiDataBundle.meditationSets;
                // Capacity never drops below 16; the computed value is used only when it is
                // larger.
                int capacity = d10.g0_2.h(d10.p_2.z(meditations, 10));
                Map resultMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator iterator = meditations.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // A repeated id replaces the earlier set but keeps its original insertion
                    // position. The map ends up with one entry per distinct id, in first-seen
                    // order.
                    resultMap.put(((MeditationSet) element).getId(), element);
                }
                return resultMap;
            }
            case 1: {
                e1.e5_2 holder = (e1.e5_2) target;
                // The result of this call is dropped, and the branch returns Unit.
                holder.d.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                h1.t0_2 action = (h1.t0_2) target;
                // Whatever the action yields is discarded, and Unit is returned.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                p0.i1_2 session = (p0.i1_2) target;
                // Unlike cases 1 and 2, this branch returns the call's own result.
                return session.d();
            }
            case 4: {
                PaymentMirPayFragment paFragment = (PaymentMirPayFragment) target;
                // This branch returns the static helper's result for the fragment.
                return PaymentMirPayFragment.j(paFragment);
            }
            default: {
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                // A new bundle is built on every call and holds only the delay entry.
                Bundle command = new Bundle();
                command.putLong("delay", -1L);
                // sendCommand receives the bundle together with the command name sleep_timer.
                playerViewModel.sendCommand(command, "sleep_timer");
                return Unit.INSTANCE;
            }
        }
    }
}
