package ebml;

import java.io.IOException;
import java.util.ArrayDeque;

import extractor.ByteInput;

/**
 * Holds the element reading state and reads big-endian integers from a {@link ByteInput}.
 */
public final class ElementReader {

    /**
     * Holds the current element's state between reads, together with the depth and count of
     * elements read so far.
     */
    public Ebml.Entry currentElement;
    public int elementDepth;
    public int elementCount;
    public long position;
    public final byte[] buffer = new byte[8];
    public final ArrayDeque<Element> elementStack = new ArrayDeque<>();

    public final VarintParser varintParser = new VarintParser();

    /**
     * Reads an unsigned big-endian integer of the given size in bytes.
     */
    public long readBigEndian(ByteInput input, int size) throws IOException {
        // Reads size bytes into the 8-byte buffer, so size must be 0 to 8; a size of 0 returns 0.
        long output = 0;
        var data = buffer;
        input.read(data, 0, size, false);
        for (int i = 0; i < size; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending. For example, bytes 0x01
            // 0x02 give 0x0102 = 258.
            output = output << 8 | data[i] & 0xFF;
        }
        return output;
    }

    public static final class Element {

        public final int type;
        public final long size;

        public Element(int type, long size) {
            this.type = type;
            this.size = size;
        }
    }
}
