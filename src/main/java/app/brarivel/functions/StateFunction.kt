/*
 * Eight one-argument callbacks picked by kind, each casting p1 and captured to its own types: a
 * stored reminder time, a reset password field, job cancellation on error, a navigation argument
 * from the login origin, onboarding and favorites state copies, card bin handling and sleep timer
 * selection. The sleep timer branch persists, dispatches and logs in that order.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import android.os.Bundle
import app.account.edit.EditState
import app.favorites.FavoritesScreenState
import app.favorites.FavoritesViewModel
import app.brarivel.data.model.From
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.validation.PasswordValidator
import datetime.ReminderTime
import jobs.CancellableJob
import navargs.ArgumentType
import onboarding.question.QuestionScreenState
import onboarding.question.QuestionViewModel
import player.PlayerProgressReducer
import player.PlayerViewModel
import java.time.LocalTime
import kotlin.Unit
import kotlin.jvm.functions.Function1
import ru.quasavia.sdk.api.models.QuasaviaBinInfoResponse
import ru.quasavia.sdk.viewmodel.PaymentCardViewModel

class StateFunction(val captured: Any?, val kind: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when(kind) {
        // The stored value is nanoseconds of day; -1 (the default for a missing key) or any other
        // negative value yields null. Example: 28800000000000 becomes 08:00. LocalTime.ofNanoOfDay
        // throws for values of a full day or more.
        0 -> (p1 as SharedPreferences).run { getLong(captured as String, -1).let {
            if (it >= 0) ReminderTime(LocalTime.ofNanoOfDay(it)) else null
        } }
        // Replaces the current password field with an empty one carrying a fresh
        // PasswordValidator; the receiver state is ignored.
        1 -> (p1 as EditState).run { captured as EditState.EditEmail; captured.copy(currentPasswordField = TextField("", validator = PasswordValidator())) }
        // Cancels the captured job with no cause whatever Throwable arrives; the throwable itself
        // is not used.
        2 -> (p1 as Throwable).run { captured as CancellableJob; captured.cancel(null); Unit }
        3 -> {
            val builder = p1 as androidx.navigation.c_2
            builder.a.a = ArgumentType.STRING_TYPE as ArgumentType<Any?>
            // Passes the name of the current From value as a string argument after setting the
            // string type.
            builder.a(((captured as LoginActivityV2).from.value as From).name)
            Unit
        }
        4 -> (p1 as QuestionScreenState).run { captured as QuestionViewModel; copy(question = captured.questionType) }
        5 -> PaymentCardViewModel.f(captured as PaymentCardViewModel, p1 as QuasaviaBinInfoResponse)
        // The duration in milliseconds is stored, dispatched to the player state, then logged as a
        // sleep_timer event with a delay entry.
        6 -> (p1 as Long).run {
            captured as PlayerViewModel
            captured.storageDataSource.preferences.edit().putLong("last_sleep_timer_duration_ms", this).apply()
            captured.dispatch(PlayerProgressReducer(this))
            val bundle = Bundle()
            bundle.putLong("delay", this)
            captured.logEvent(bundle, "sleep_timer")
            Unit
        }
        else -> (p1 as FavoritesScreenState).run { captured as FavoritesViewModel; copy(from = captured.from) }
    }
}
