package ebml;

import java.io.IOException;

import extractor.ByteInput;

import util.AccessTokenCache;

/**
 * Reads length mask encoded integers and counts the bytes consumed.
 */
public final class VintReader {

    public final AccessTokenCache scratch;
    public int bytesUsed;

    public VintReader() {
        scratch = new AccessTokenCache(8);
    }

    /**
     * Reads a length mask encoded integer, with the mask bit removed.
     *
     * @param input ByteInput to read the varint from. Must not be null.
     * @return the read variable int, or {@link Long#MIN_VALUE} if the first byte is zero.
     * @throws IOException If any IO-related issues occur.
     */
    public long readVarint(ByteInput input) throws IOException {
        var data = scratch.data;
        input.readFully(data, 0, 1, false);

        int firstByte = data[0] & 0xFF; // get unsigned representation
        // A zero first byte has no length bit, so the sentinel is returned and bytesUsed stays
        // unchanged.
        if (firstByte == 0) return Long.MIN_VALUE;

        // get the amount of bytes to read
        int mask = 0x80;
        int bytesToRead = 0;
        // The loop always ends because firstByte is non-zero, so bytesToRead is 0 to 7 and fits
        // after data[0].
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            bytesToRead++;
        }

        // remove actual mask bit
        long varint = firstByte & ~mask;

        // load missing bytes into data[]
        input.readFully(data, 1, bytesToRead, false);

        // append byte to value
        for (int i = 0; i < bytesToRead; i++) {
            // Example: 0x41 0x23 has mask 0x40 and leaves 0x01, then becomes 0x0123 = 291.
            varint = (varint << 8) + (data[i + 1] & 0xFF);
        }

        // This counts the first byte as well and keeps adding across calls.
        bytesUsed += bytesToRead + 1;
        return varint;
    }
}
