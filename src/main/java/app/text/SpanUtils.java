/*
 * Helpers for cue sizing: one strips all size information from a cue builder, the other converts a
 * size by its type and passes the unset marker through.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import app.cue.Caption;

public final class SpanUtils {
    /**
     * Resets size and sizeType to their unset markers and removes absolute and relative size
     * spans. Text that is Spanned but not Spannable is first replaced by a SpannableString copy so
     * that its spans can be removed. Plain text is left as it is.
     */
    public static void removeSizeSpans(Caption.CueBuilder c) {
        c.size = -3.4028235E38f;
        c.sizeType = Integer.MIN_VALUE;
        CharSequence text = c.text;
        if (text instanceof Spanned) {
            if (!(text instanceof Spannable)) {
                c.setText(SpannableString.valueOf(text));
            }
            Spannable spannable = (Spannable) c.text;
            Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
            for (Object span : spans) {
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Type 0 multiplies by mapConfig, type 1 by offset and type 2 returns value unchanged. An
     * unset value or an unknown type yields -3.4028235E38f. For example, value 0.5 with type 1 and
     * offset 40 gives 20.
     */
    public static float scaleValue(float value, int type, int offset, int mapConfig) {
        if(value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        float factor;
        switch(type) {
            case 0: {
                factor = ((float)mapConfig);
                break;
            }
            case 2: {
                return value;
            }
            case 1: {
                factor = ((float)offset);
                break;
            }
            default: {
                return -3.4028235E38f;
            }
        }
        return value * factor;
    }
}
