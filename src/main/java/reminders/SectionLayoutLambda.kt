/*
 * Handles five kinds: opening the motivation start time picker, rebuilding a see-all screen state
 * with the view model's title, placing a captured element, passing work info to the captured
 * payment view model, and building a name edit state.
 */
package reminders

import app.account.AccountEditState
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import app.brarivel.data.model.TextField
import clock.TimeOfDay
import layout.PlacedElement
import ru.quasavia.sdk.viewmodel.PaymentMirPayViewModel
import seeall.SeeAllScreenState
import seeall.SeeAllScreenViewModel
import settings.RemindersFragment
import textediting.placeCursorAtEnd
import textinput.TextInputState
import app.brarivel.lookup.NameValidator

class SectionLayoutLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Only the activity is kept, for the kind 0 picker.
     */
    constructor(fragment: RemindersFragment, activity: FragmentActivity) : this(activity, 0)

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val initialTime = it as TimeOfDay
                RemindersFragment.showTimePicker(captured as FragmentActivity, "remindersMotivationStartTime", initialTime)
                Unit
            }
            1 -> {
                it as SeeAllScreenState
                val title = (captured as SeeAllScreenViewModel).title
                // Only the title comes from the view model; layout, from and items are carried
                // over from the incoming state.
                SeeAllScreenState(
                    title,
                    it.layout,
                    it.from,
                    it.items,
                )
            }
            2 -> {
                (it as PlacedElement.Placer).place(captured as PlacedElement, 0, 0, 0f)
                Unit
            }
            3 -> PaymentMirPayViewModel.f(captured as PaymentMirPayViewModel, it as WorkInfo)
            else -> {
                it as AccountEditState
                captured as String?
                val initialUsername = captured ?: ""
                // A null captured name starts the text empty; otherwise the text starts with that
                // name, and the cursor is then moved to its end.
                val state = TextInputState(initialUsername, 2)
                placeCursorAtEnd(state)
                val validator = NameValidator()
                // The first argument is empty, so the initial name reaches the field only through
                // filterText.
                val field = TextField(
                    "",
                    filterText = state,
                    validator = validator,
                )
                // The incoming state is only checked for type and then replaced by a new EditName.
                AccountEditState.EditName(field)
            }
        }
    }
}
