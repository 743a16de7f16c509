/*
 * Builds clipboard data from annotated text so each span style is stored with the text. For each
 * styled range it writes the set style attributes into a fresh Parcel, Base64-encodes the bytes,
 * and attaches them as an Annotation over that range of a SpannableString. Text without span
 * styles is put on the clipboard as it is. The ParcelWriter holds the current parcel, and the
 * helper methods write through it.
 */
package app.text2;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import clipboard.ClipEntry;

import collections.EmptyList;

import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import graphics.ColorDefaults;
import graphics.Shadow;

import java.util.Collection;
import java.util.List;

import richtext.Selection;
import richtext.SpanStyle;

import textstyle.BaselineShift;
import textstyle.GeometricTransform;
import textstyle.TextDecoration;

import units.TextUnit;

/**
 * Each attribute is written as a one-byte tag, from 1 to 12, followed by its value, so the parcel
 * holds only the attributes that are set.
 */
public final class AnnotatedClipCodec {
    // Encodes each span style of the text as a Base64 annotation so it survives the clipboard.
    public static final ClipEntry toClipData(Selection annotated) {
        List spanStyles = EmptyList.INSTANCE;
        List ranges = annotated.spanStyles;
        // A null span style list is treated like an empty one.
        boolean empty = (ranges == null ? spanStyles : ranges).isEmpty();
        CharSequence plain = annotated.text;
        // With no styles the plain CharSequence is used and no parcel is obtained.
        if (!empty) {
            SpannableString spanned = new SpannableString(plain);
            ParcelWriter span = new ParcelWriter();
            // A parcel is obtained here only so the first recycle inside the loop has one to
            // release.
            span.parcel = Parcel.obtain();
            if (ranges != null) {
                spanStyles = ranges;
            }
            int size = ((Collection) spanStyles).size();
            for (int index = 0; index < size; index++) {
                Selection.Range range = (Selection.Range) spanStyles.get(index);
                SpanStyle style = (SpanStyle) range.item;
                // A fresh parcel for each span style
                span.parcel.recycle();
                // Without the new parcel, marshall would return the bytes of every earlier range
                // together.
                span.parcel = Parcel.obtain();

                long color = style.foreground.color();
                // The colour is read twice; the second read gives the value that is written.
                if (!ColorDefaults.equal(color, ColorDefaults.UNSPECIFIED)) {
                    span.writeByte((byte) 1);
                    long foreground = style.foreground.color();
                    span.parcel.writeLong(foreground);
                }

                long fontSize = style.fontSize;
                // writeUnit writes the unit's type tag, then the value when there is one.
                if (!TextUnit.equal(fontSize, TextUnit.UNSPECIFIED)) {
                    span.writeByte((byte) 2);
                    span.writeUnit(fontSize);
                }

                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    span.writeByte((byte) 3);
                    // The weight goes in as a plain int.
                    span.parcel.writeInt(fontWeight.weight);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    span.writeByte((byte) 4);
                    int styleValue = fontStyle.value;
                    // Writes 1 only when the style value is 1, and 0 for anything else.
                    span.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    span.writeByte((byte) 5);
                    int synthesisValue = fontSynthesis.value;
                    // The synthesis value maps to a byte: 0 gives 0, 65535 gives 1, 1 gives 2, 2
                    // gives 3, and any other value gives 0.
                    int b = 2;
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            b = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                b = 3;
                            } else {
                                b = 0;
                            }
                        }
                    } else {
                        b = 0;
                    }
                    span.writeByte((byte) b);
                }

                String featureSettings = style.fontFeatureSettings;
                if (featureSettings != null) {
                    span.writeByte((byte) 6);
                    // writeString keeps the feature settings as they are.
                    span.parcel.writeString(featureSettings);
                }
                long letterSpacing = style.letterSpacing;
                if (!TextUnit.equal(letterSpacing, TextUnit.UNSPECIFIED)) {
                    span.writeByte((byte) 7);
                    span.writeUnit(letterSpacing);
                }
                BaselineShift baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    span.writeByte((byte) 8);
                    // Only the multiplier of the baseline shift is stored.
                    span.writeFloat(baselineShift.multiplier);
                }
                GeometricTransform transform = style.geometricTransform;
                if (transform != null) {
                    span.writeByte((byte) 9);
                    // Scale comes before skew.
                    span.writeFloat(transform.scaleX);
                    span.writeFloat(transform.skewX);
                }
                long background = style.background;
                if (!ColorDefaults.equal(background, ColorDefaults.UNSPECIFIED)) {
                    span.writeByte((byte) 10);
                    // The background colour is written without the unspecified check used for the
                    // foreground read.
                    span.parcel.writeLong(background);
                }
                TextDecoration decoration = style.textDecoration;
                if (decoration != null) {
                    span.writeByte((byte) 11);
                    // All decoration flags go in as one int mask.
                    span.parcel.writeInt(decoration.mask);
                }
                Shadow shadow = style.shadow;
                if (shadow != null) {
                    span.writeByte((byte) 12);
                    span.parcel.writeLong(shadow.color);
                    long offset = shadow.offset;
                    // The offset is split like a packed size: the high 32 bits as the first float,
                    // then the low 32 bits, and the blur radius last.
                    span.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    span.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    span.writeFloat(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, which adds line breaks to long output.
                String encoded = Base64.encodeToString(span.parcel.marshall(), 0);
                Annotation tag = new Annotation("androidx.compose.text.SpanStyle", encoded);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text
                // is typed at its edges.
                spanned.setSpan(tag, range.start, range.end, 33);
            }
            // Releases the parcel of the last range; every earlier one was recycled at the top of
            // the loop.
            span.parcel.recycle();
            plain = spanned;
        }
        // The clip is always plain text, carrying the spanned CharSequence when there are styles.
        ClipData clip = ClipData.newPlainText("plain text", plain);
        return new ClipEntry(clip);
    }
}
