/*
 * Another kind-selected single-argument callback over vm and logger. It builds a magnifier
 * modifier whose size callback is a CallbackLambda that writes pixel sizes into logger's state. It
 * also sets a reminder time on reminders content, removes a PlayerEvent callback from a host view
 * on error, and registers one lazy-list item per language entry.
 */
package app.selection

import android.os.Build
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.callbacks.MagnifierModifier
import app.callbacks.MagnifierStyle
import app.callbacks.MagnifierSupport
import language.ItemAccessor
import language.LanguageItemContent
import language.SelectLanguageState
import auth.login.coroutines.SignInFieldHandler
import reminders.RemindersState
import reminders.RemindersViewModel
import reminders.ReminderTime

internal class MagnifierLambda(
        private val kind: Int,
        private val vm: Any?,
        private val logger: Any?,
    ) : Function1<Any?, Any?> {
        override fun invoke(input: Any?): Any? = when (this.kind) {
            0 -> {
                val sourceCenterInRoot = input as () -> Offset
                val modifier0: Modifier = Modifier
                val sourceCenter: Density.() -> Offset = { sourceCenterInRoot() }
                // CallbackLambda kind 0 takes this.vm as the Density and this.logger as the
                // MutableState it fills with pixel sizes.
                val obj = CallbackLambda(0, this.vm as Density, this.logger as MutableState<IntSize>)
                // Devices without magnifier support get an UnsupportedOperationException here.
                if (!MagnifierSupport.isMagnifierSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // API level 28 gets its own MagnifierStyle, and every other level uses DEFAULT.
                val modifierSdkVersion =
                    if (Build.VERSION.SDK_INT == 28) MagnifierStyle.SDK_28 else MagnifierStyle.DEFAULT
                if (MagnifierSupport.isMagnifierSupported()) {
                    MagnifierModifier(sourceCenter, obj, modifierSdkVersion)
                } else {
                    modifier0
                }
            }
            // Returns a copy of vm's content with reminderTime replaced by the ReminderTime in
            // logger.
            1 -> {
                val remindersState = input as RemindersState
                val defaultReminderTime = RemindersViewModel.DEFAULT_REMINDER_TIME
                (this.vm as RemindersState.Content).copy(
                    reminderTime = this.logger as ReminderTime,
                )
            }
            2 -> {
                // Removes any pending posts of the PlayerEvent held in logger from the host view.
                val error = input as Throwable
                (this.vm as ViewHost).view.removeCallbacks(this.logger as PlayerEvent)
                Unit
            }
            else -> {
                val scope = input as LazyListScope
                val items = this.vm as SelectLanguageState
                val items0 = items.items
                val size = items0.size
                val obj: Function1<Int, Any?> = ItemAccessor(items0)
                val obj0 = LanguageItemContent(items0, this.logger as SignInFieldHandler)
                // The item count is the list size, with no key function. ItemAccessor gives each
                // index's content type, and LanguageItemContent draws each row using logger's
                // SignInFieldHandler.
                scope.items(
                    size,
                    null,
                    obj,
                    composableLambdaInstance(802480018, true, obj0) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
        }
    }
