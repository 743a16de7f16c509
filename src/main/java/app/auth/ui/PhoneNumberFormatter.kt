/*
 * Formats a phone number as it is typed: filter strips the field down to its digits, replays them
 * through libphonenumber's as-you-type formatter and displays the result. The stored text stays
 * unchanged. DigitPositionMapper then maps cursor offsets between the two forms by counting digits
 * in the formatted string.
 */
package app.auth.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberFormatter(
    regionCode: String
) : VisualTransformation {

    // Maps cursor positions between the raw digits and the formatted text by counting digits.
    private class DigitPositionMapper(
        private val text: String
    ) : OffsetMapping {

        /**
         * Counts the digits before the offset: in "(650) 2", offset 6 covers "(650) " and maps to
         * 3.
         */
        override fun transformedToOriginal(offset: Int): Int {
            var count = 0
            for (i in 0 until offset.coerceAtMost(text.length)) {
                if (text[i].isDigit()) count++
            }
            return count
        }

        /**
         * Walks forward until offset digits have been passed, so offset 0 maps to position 0.
         */
        override fun originalToTransformed(offset: Int): Int {
            var count = 0
            var pos = 0
            while (count < offset && pos < text.length) {
                if (text[pos].isDigit()) count++
                pos++
            }
            return pos
        }
    }

    private val parser = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)
    override fun filter(text: AnnotatedString): TransformedText {
        // The formatter keeps state between inputs, so it is reset before each full replay.
        parser.clear()
        val cleaned = buildString {
            for (c in text.text) {
                if (c.isDigit()) append(c)
            }
        }
        // The formatter returns the whole formatted number after each digit; the last result is kept.
        val formatted = cleaned.fold("") { _, char ->
            parser.inputDigit(char)
        }

        return TransformedText(AnnotatedString(formatted), DigitPositionMapper(formatted))
    }
}
