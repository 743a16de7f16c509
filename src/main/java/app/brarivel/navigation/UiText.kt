package app.brarivel.navigation

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

/**
 * Text for the screens that is resolved only when shown: a plain string, a string resource with
 * its format arguments (read in the given locale when one is set), a plural, or parts joined.
 */
sealed class UiText {

    data class LabelText(val value: String) : UiText()

    data class EmojiIcon @JvmOverloads constructor(
        @StringRes val resId: Int,
        val args: List<Any> = emptyList(),
        val locale: Locale? = null,
    ) : UiText()

    data class PluralText @JvmOverloads constructor(
        @PluralsRes val resId: Int,
        val count: Int,
        val args: List<Any> = listOf(count),
    ) : UiText()

    data class Joined(val parts: List<UiText>, val separator: String = "") : UiText()

    fun asString(context: Context): String = when (this) {
        is LabelText -> value
        is EmojiIcon -> {
            val resources = if (locale == null) context.resources else {
                val config = android.content.res.Configuration(context.resources.configuration)
                config.setLocale(locale)
                context.createConfigurationContext(config).resources
            }
            resources.getString(resId, *args.toTypedArray())
        }
        is PluralText -> context.resources.getQuantityString(resId, count, *args.toTypedArray())
        is Joined -> parts.joinToString(separator) { it.asString(context) }
    }

    @Composable
    fun asString(): String = asString(LocalContext.current)
}
