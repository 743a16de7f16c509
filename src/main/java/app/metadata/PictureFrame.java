/*
 * Immutable value holding one embedded picture and its attributes. It is decoded in a fixed field
 * order from a ByteReader by read and passed to a MediaDetails.Sink by writeTo. read expects the
 * reader to be positioned at the picture type. It then consumes a length-prefixed ASCII MIME type,
 * a length-prefixed UTF-8 description, four int attributes and a length-prefixed byte payload.
 * equals and hashCode cover every field and compare the payload by content, so mimeType and
 * description must be non-null.
 */
package app.metadata;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.core2.ByteReader;

import media.AsciiText;
import media.MediaDetails;
import media.MetadataEntries;

public final class PictureFrame implements MetadataEntries.Writable {

    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colorCount;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    public static PictureFrame read(ByteReader reader) {
        int pictureType = reader.readInt();
        // Each string has its own int length in front of it; only the MIME type is also run
        // through AsciiText.normalizeAscii.
        String mimeType = AsciiText.normalizeAscii(reader.readString(reader.readInt(), StandardCharsets.US_ASCII));
        String description = reader.readString(reader.readInt(), StandardCharsets.UTF_8);
        int width = reader.readInt();
        int height = reader.readInt();
        int depth = reader.readInt();
        int colorCount = reader.readInt();
        int pictureDataLength = reader.readInt();
        byte[] pictureData = readPictureData(reader, pictureDataLength);
        return new PictureFrame(
                pictureType,
                mimeType,
                description,
                width,
                height,
                depth,
                colorCount,
                pictureData);
    }

    /**
     * Grows the buffer in steps instead of allocating length bytes up front, so a large declared
     * length only costs memory as bytes arrive; a negative length is rejected. For length 20000
     * the buffer starts at 8192 and is filled, then doubles to 16384 and is filled, then is capped
     * at 20000 and filled, ending at exactly length bytes.
     */
    private static byte[] readPictureData(ByteReader reader, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        byte[] data = new byte[Math.min(length, 8192)];
        int read = 0;
        while (read < length) {
            if (read == data.length) {
                // The long multiplication keeps the doubling from overflowing int before it is
                // capped at length.
                data = Arrays.copyOf(data, (int) Math.min(length, 2L * data.length));
            }
            int count = data.length - read;
            // Each call requests the rest of the current buffer, and read advances by that full
            // count.
            reader.readFully(data, read, count);
            read += count;
        }
        return data;
    }

    @Override
    public void writeTo(MediaDetails.Sink sink) {
        // Only the payload and the picture type reach the sink.
        sink.write(pictureData, pictureType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) o;
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && depth == other.depth
                && colorCount == other.colorCount
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, the seed; each field is then folded in with factor 31 in the same order
        // equals compares them.
        int result = 527 + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + depth;
        result = 31 * result + colorCount;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public String toString() {
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
