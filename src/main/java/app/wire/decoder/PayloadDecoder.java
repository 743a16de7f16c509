/*
 * Decodes a raw payload into a DecodeResult holding exactly one PayloadEntry, built from two
 * strings, then two longs, then every remaining byte, read in that order.
 */
package app.wire.decoder;

import androidx.work.s_2;

import app.core2.ByteReader;

import decoding.DecodeResult;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import media.MediaInput;

public final class PayloadDecoder extends s_2 {
    @Override
    public final DecodeResult A(MediaInput input, ByteBuffer mediaPayload) {
        // Wraps the buffer's backing array with its limit as the readable length; array() throws
        // for a buffer with no accessible array.
        ByteReader byteReader = new ByteReader(mediaPayload.array(), mediaPayload.limit());
        String readString = byteReader.readString();
        // A null string stops decoding with a NullPointerException, so no partial entry is built.
        Objects.requireNonNull(readString);
        String readString2 = byteReader.readString();
        Objects.requireNonNull(readString2);
        // The two longs are read before the tail is copied, so the tail runs from the reader's
        // position after them to its limit. For example, a limit of 40 and a position of 30 copies
        // 10 bytes.
        return new DecodeResult(new DecodeResult.CardDetails[]{new PayloadEntry(readString, readString2, byteReader.readLong(), byteReader.readLong(), Arrays.copyOfRange(byteReader.data, byteReader.position, byteReader.limit))});
    }

    public PayloadDecoder() {
        super(0);
    }
}
