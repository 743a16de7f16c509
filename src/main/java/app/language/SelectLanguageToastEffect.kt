/*
 * Turns a one-shot LanguageEvent into a user message. ShowSwitchError shows the localized
 * try-later error string through AlertDialogs. Each instance handles only the event it was built
 * with.
 */
package app.language

import android.content.Context
import app.brarivel.R
import app.common.dialogs.AlertDialogs

/**
 * Тосты с результатом переключения языка
 */
internal class SelectLanguageToastEffect(
    private val state: LanguageEvent,
    private val toaster: AlertDialogs,
    private val context: Context,
) {
    fun show() {
        when (state) {
            is LanguageEvent.ShowSwitchError -> {
                val message = context.getString(R.string.errors_errorTryLater)
                toaster.showMessage(context, message)
            }
        }
    }
}
