/*
 * Each variant reads its captured objects from primary and secondary by cast, so pairing a variant
 * with the wrong objects fails with ClassCastException.
 */
package library

import focus.FocusState
import java.util.Locale
import kotlin.jvm.functions.Function1
import layout.RestoredStateHolder
import profile.ProfileViewModel
import app.brarivel.reminder.DailyReminder
import saveable.StateHolder
import saveable.StateRegistry
import compose.runtime.ObservableState

// Several one-argument lambdas share this class; [variant] picks the body that runs.
@Suppress("UNCHECKED_CAST")
class SwitchLambda(val variant: Int, val primary: Any?, val secondary: Any?) : Function1<Any, Any> {
  override fun invoke(p0: Any): Any = when (variant) {
    // The argument p0 is ignored; the new items come from the captured list.
    0 -> (primary as LibraryScreenViewModel).value.copy(
      items = secondary as List<Nothing>,
    )

    // A null or disabled reminder gives a null time; otherwise hour 9 and minute 5 format as
    // "9:05".
    1 -> (primary as ProfileViewModel).value.copy(
      remindersTime = (secondary as DailyReminder?)?.takeIf { it.isEnabled }?.time
        ?.let { "%d:%02d".format(Locale.getDefault(), it.hour, it.minute) })

    2 -> RestoredStateHolder(primary as StateRegistry, p0 as Map<String, List<Any?>>, secondary as StateHolder)
    else -> {
      val focusState = p0 as FocusState
      val isFocused = focusState.isFocused
      (secondary as ObservableState<Boolean>).value = isFocused
      (primary as Function1<Boolean, Unit>).invoke(focusState.isFocused)
    }
  }
}
