/*
 * Applies one of several state updates or callbacks, chosen by selector, to a captured value and
 * the incoming argument; each branch casts both to the types it expects.
 */
package reminders

import app.brarivel.data.model.VelteLinTag
import events.Event
import kotlinx.collections.immutable.toImmutableList
import app.brarivel.ui3.PlayerScreenState
import veltelin.VelteLinState
import veltelin.RateTagUI
import ru.quasavia.sdk.api.models.QuasaviaPublicKeyResponse
import ru.quasavia.sdk.ui.PaymentActivity
import theme.Palette
import u1.h_2

// Several small lambdas share this class; [selector] picks which one runs.
class DispatchFunction2(val captured: Any?, val selector: Int) : Function1<Any, Any> {

    /**
     * Casts are unchecked, so a wrong captured or obj type throws ClassCastException; any selector
     * other than 0 to 3 falls to the last branch.
     */
    override fun invoke(obj: Any): Any = when (selector) {
        0 -> (obj as ReminderState.Content).copy(event = captured as Event)
        1 -> {
            val state = obj as VelteLinState
            val toggledTag = captured as VelteLinTag
            // Example: tags A selected and B unselected, with B toggled, gives both selected; the
            // result is an immutable list.
            state.copy(
                tags = state.tags.map { tagUi ->
                    var selected = tagUi.selected
                    // Flip the selection of the tapped tag only
                    if (tagUi.tag == toggledTag) {
                        selected = !selected
                    }
                    RateTagUI(tagUi.tag, selected)
                }.toImmutableList()
            )
        }
        2 -> (obj as PlayerScreenState).copy(palette = captured as Palette)
        3 -> PaymentActivity.k(captured as PaymentActivity, obj as QuasaviaPublicKeyResponse)
        else -> {
            val registry = (captured as h_2).c
            // If c is null, returns true without calling a.
            if (registry != null) registry.a(obj) else true
        }
    }
}
