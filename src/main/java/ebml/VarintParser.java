package ebml;

import java.io.IOException;

import extractor.ByteInput;

public final class VarintParser {
    /**
     * Length masks. The mask at position N marks a first byte of a value that is N + 1 bytes long.
     */
    public static final long[] lengthMasks = new long[]{0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    public final byte[] buffer = new byte[8];

    public int state;
    public int varintLength;

    public static long assembleValue(int length, boolean removeMask, byte[] buffer) {
        long value = buffer[0] & 0xFFL;
        if (removeMask) {
            // Example: length 2 with bytes 0x40 0x7F gives 0x7F = 127 with the mask removed, or
            // 0x407F with it kept.
            value &= ~lengthMasks[length - 1];
        }

        // add other bytes to one variable
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buffer[i] & 0xFF);
        }

        return value;
    }

    public static int lengthFromMask(int first) {
        // get length from mask, e.g. [1000 0000] -> 1, [0010 1000] -> 3
        for (int i = 0; i < 8; i++) {
            if ((lengthMasks[i] & first) != 0) {
                return i + 1;
            }
        }

        // This is returned only when the first byte is zero.
        return -1; // not found
    }

    /**
     * Results are never negative, since the top set bit is at most bit 56, so -1 (end of input)
     * and -2 (too long) cannot be mistaken for values.
     */
    public long readVarintValue(ByteInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) throws IOException {
        var buffer = this.buffer;
        // determine length of the value
        if (state == 0) {
            if (!input.read(buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }

            varintLength = lengthFromMask(buffer[0] & 0xFF);
            if (varintLength == -1) throw new IllegalStateException("No valid varint length mask found");

            // State 1 means the first byte is already in buffer and varintLength is known.
            state = 1;
        }

        // The first byte has already been consumed here, and the remaining bytes are left unread.
        if (varintLength > maxLength) {
            // value is longer than allowed
            state = 0;
            return -2L;
        }

        // we already know the length and have read the first byte to buffer
        if (varintLength != 1) {
            input.read(buffer, 1, varintLength - 1, false);
        }

        // The state is reset before returning, so the next call starts at a new first byte.
        state = 0;

        // get value
        long value = assembleValue(varintLength, removeLengthMask, buffer);

        return value;
    }
}
