/*
 * Groups static helpers with one instance method. parseTimestamp reads a clock reference from a
 * transport-stream packet, nodeAltText maps a few HTML tags to replacement text, toExtractedText
 * copies text and selection into an Android ExtractedText, and spreadBits rewrites a bit mask.
 * Instances carry only kind, which zza uses to choose its source.
 */
package app.onboarding.discount;

import android.view.inputmethod.ExtractedText;

import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zzpk;

import io.paths.StringExtensions;

import text.TextRange;

import input.PaymentResult;

import app.core2.ByteReader;

import html.Node;

import measurement.ProtoDefaultSource;

public final class ContentUtils implements ProtoDefaultSource {
    public final int kind;

    public static final int EMPTY_FLAG_B = 0;
    public static final int EMPTY_FLAG_C = 0;
    public static final int EMPTY_FLAG_D = 0;

    public ContentUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public Object zza() {
        // Kind 6 returns zzpk.zza(), and every other kind, including unknown ones, returns
        // zznu.zzbb().
        switch(this.kind) {
            case 6: {
                return zzpk.zza();
            }
            default: {
                return zznu.zzbb();
            }
        }
    }

    public static long parseTimestamp(ByteReader byteReader, int payloadUnitStartIndicator, int pid) {
        // The reader is moved to payloadUnitStartIndicator, and the sentinel -9223372036854775807L
        // (Long.MIN_VALUE + 1) is returned if fewer than 5 bytes remain.
        byteReader.setPosition(payloadUnitStartIndicator);
        if(byteReader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }

        int tsPacketHeader = byteReader.readInt();
        if((0x800000 & tsPacketHeader) != 0) {
            return -9223372036854775807L;
        }

        // Bits 8 to 20 of the header hold the 13-bit packet id, and packets for another pid return
        // the sentinel.
        if((tsPacketHeader >> 8 & 0x1FFF) != pid) {
            return -9223372036854775807L;
        }

        // Requires flag 0x20, a length byte of at least 7, 7 more bytes, and flag 0x10. Each
        // readUnsignedByte advances the reader, so the order of these tests matters.
        if((tsPacketHeader & 0x20) != 0 && byteReader.readUnsignedByte() >= 7 && byteReader.bytesLeft() >= 7 && (byteReader.readUnsignedByte() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            byteReader.readBytes(pcrBytes, 0, 6);
            long firstByteReferenceIndicator = ((long)pcrBytes[0]);
            long firstByteReferenceIndicator2 = firstByteReferenceIndicator & 0xFF;
            // Assembles the 33-bit base from bytes 0 to 3 plus the top bit of byte 4. For the
            // bytes 00 00 00 01 80, the result is (1 << 1) | 1 = 3.
            return firstByteReferenceIndicator2 << 25 | (((long)pcrBytes[1]) & 0xFF) << 17 | (((long)pcrBytes[2]) & 0xFF) << 9 | (((long)pcrBytes[3]) & 0xFF) << 1 | (((long)pcrBytes[4]) & 0xFF) >> 7;
        }

        return -9223372036854775807L;
    }

    public static String nodeAltText(Node node) {
        String tagName = node.tagName;
        if("br".equals(tagName)) {
            String lineBreak = "\n";
            return lineBreak;
        }
        if("img".equals(tagName)) {
            String imageAlt = (String)node.attributes().get("alt");
            if(imageAlt != null && imageAlt.length() != 0) {
                return imageAlt;
            }

            String objectReplacementChar = "\ufffc";
            return objectReplacementChar;
        }
        if("iframe".equals(tagName)) {
            String nbsp = "\u00a0";
            return nbsp;
        }
        return null;
    }

    public static final ExtractedText toExtractedText(PaymentResult paymentResult) {
        boolean z = false;
        ExtractedText extractedText = new ExtractedText();
        String temp = paymentResult.annotatedText.text;
        extractedText.text = ((CharSequence)temp);
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = temp.length();
        // -1 reports the whole text rather than a changed range.
        extractedText.partialStartOffset = -1;
        long v = paymentResult.selection;
        extractedText.selectionStart = TextRange.start(v);
        extractedText.selectionEnd = TextRange.end(v);
        // flags becomes 1, single line, only when the text contains no newline.
        if(!StringExtensions.contains(paymentResult.annotatedText.text, '\n')) {
            z = true;
        }

        extractedText.flags = z ? 1 : 0;
        return extractedText;
    }

    // Keeps bit 0 of every 3-bit group; bit 1 becomes bit1 | bit2 and bit 2 becomes bit1 & bit2.
    public static final int spreadBits(int mask) {
        int lowBits = 0x12492492 & mask;
        int highBits = 0x24924924 & mask;
        return mask & 0xC9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
