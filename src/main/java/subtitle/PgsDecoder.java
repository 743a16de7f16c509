/*
 * Decodes one packet of bitmap subtitle segments into cues and hands them to the consumer as a
 * single Subtitle. A packet that starts like a zlib stream is inflated first. It is then read as a
 * run of segments, each with a type byte and a 16-bit length. Palette, object and placement
 * segments fill the shared SegmentState, and an end segment turns that state into a bitmap cue and
 * clears it. The buffers, state and inflater are reused between calls, so a decoder carries
 * mutable state from one decode to the next.
 */
package subtitle;

import android.graphics.Bitmap;

import cue.Cue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

import parser.Subtitle;
import parser.SubtitleDecoder;

import util.ByteArrayUtil;
import util.Consumer;
import util.ParsableByteArray;

public final class PgsDecoder implements SubtitleDecoder {

    /**
     * Reused for every packet; after a successful inflation it reads inflatedBuffer's bytes.
     */
    public final ParsableByteArray buffer = new ParsableByteArray();

    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();

    public final SegmentState state = new SegmentState();

    public Inflater inflater;

    public static final class SegmentState {

        /**
         * Gathers object bitmap bytes across fragments; its limit is the expected size and its
         * position is how much has arrived.
         */
        public final ParsableByteArray objectData = new ParsableByteArray();

        /**
         * Only read when paletteReady is set, and the segment that sets it zeroes the array first,
         * so unlisted indices are 0.
         */
        public final int[] palette = new int[256];

        public boolean paletteReady;

        public int videoWidth;

        public int videoHeight;

        public int windowX;

        public int windowY;
        public int bitmapWidth;
        public int bitmapHeight;
    }

    @Override
    public final void decode(byte[] data, int offset, int length, SubtitleDecoder.InputBuffer inputBuffer, Consumer<Subtitle> consumer) {
        ParsableByteArray buffer = this.buffer;
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        Inflater inflater = this.inflater;
        String str = ByteArrayUtil.tag;
        // 0x78 is the usual first byte of a zlib header; if inflation fails, the original bytes
        // are decoded as they are.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            ParsableByteArray inflatedBuffer = this.inflatedBuffer;
            if (ByteArrayUtil.inflate(buffer, inflatedBuffer, inflater)) {
                buffer.reset(inflatedBuffer.data, inflatedBuffer.limit);
            }
        }
        SegmentState state = this.state;
        // Clears anything a previous packet left without a closing end segment.
        state.videoWidth = 0;
        state.videoHeight = 0;
        state.windowX = 0;
        state.windowY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        ParsableByteArray objectData = state.objectData;
        objectData.reset(0);
        state.paletteReady = false;
        ArrayList cues = new ArrayList();
        while (buffer.bytesLeft() >= 3) {
            Cue cue = null;
            int limit = buffer.limit;
            int type = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            int segmentEnd = buffer.position + segmentLength;
            // A segment that claims more bytes than remain ends the loop by moving to the limit.
            if (segmentEnd > limit) {
                buffer.setPosition(limit);
            } else {
                int[] palette = state.palette;
                if (type != 128) {
                    switch (type) {
                        case 20:
                            // Palette entries: index, Y, Cr, Cb, alpha
                            if (segmentLength % 5 != 2) {
                                break;
                            } else {
                                buffer.skipBytes(2);
                                Arrays.fill(palette, 0);
                                int entryCount = segmentLength / 5;
                                for (int i = 0; i < entryCount; i++) {
                                    int paletteIndex = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int cr = buffer.readUnsignedByte();
                                    int cb = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    double y = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Full-range YCbCr to RGB, with each channel clamped to
                                    // 0..255. For Y, Cr and Cb all 128 and alpha 255, both offsets
                                    // are 0 and the entry is 0xFF808080.
                                    int argb = alpha << 24 | (ByteArrayUtil.clamp((int) ((crOffset * 1.402d) + y), 0, 255) << 16);
                                    palette[paletteIndex] = ByteArrayUtil.clamp((int) ((1.772d * cbOffset) + y), 0, 255) | ByteArrayUtil.clamp((int) ((y - (0.34414d * cbOffset)) - (crOffset * 0.71414d)), 0, 255) << 8 | argb;
                                }
                                state.paletteReady = true;
                                break;
                            }
                        case 21:
                            // Bitmap object data, possibly split over several segments
                            if (segmentLength < 4) {
                                break;
                            } else {
                                buffer.skipBytes(3);
                                // The top bit marks a first fragment, which carries the total data
                                // length and the bitmap size.
                                int hasSize = (buffer.readUnsignedByte() & 128) != 0 ? 1 : 0;
                                int payloadSize = segmentLength - 4;
                                if (hasSize != 0) {
                                    if (payloadSize < 7) {
                                        break;
                                    } else {
                                        int dataLength = buffer.readUnsignedInt24();
                                        if (dataLength < 4) {
                                            break;
                                        } else {
                                            state.bitmapWidth = buffer.readUnsignedShort();
                                            state.bitmapHeight = buffer.readUnsignedShort();
                                            // The stated length counts the four width and height
                                            // bytes, hence the minus 4. What remains in this
                                            // segment is its length minus the 11 bytes already
                                            // read.
                                            objectData.reset(dataLength - 4);
                                            payloadSize = segmentLength - 11;
                                        }
                                    }
                                }
                                int bufferPosition = objectData.position;
                                int bufferLimit = objectData.limit;
                                if (bufferPosition < bufferLimit) {
                                    if (payloadSize > 0) {
                                        // Later fragments append until the buffer is full, and
                                        // surplus bytes are dropped. Example: a dataLength of 200
                                        // sizes it to 196, a first segment of length 100 copies 89
                                        // bytes, and a next segment of length 111 copies the other
                                        // 107.
                                        int min = Math.min(payloadSize, bufferLimit - bufferPosition);
                                        buffer.readBytes(objectData.data, bufferPosition, min);
                                        objectData.setPosition(bufferPosition + min);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 22:
                            // Plane size and bitmap position
                            if (segmentLength < 19) {
                                break;
                            } else {
                                state.videoWidth = buffer.readUnsignedShort();
                                state.videoHeight = buffer.readUnsignedShort();
                                // The eleven bytes between the plane size and the window position
                                // are not read.
                                buffer.skipBytes(11);
                                state.windowX = buffer.readUnsignedShort();
                                state.windowY = buffer.readUnsignedShort();
                                break;
                            }
                    }
                } else {
                    // End of a display set: build a cue from the collected state, then reset it
                    if (state.videoWidth != 0 && state.videoHeight != 0) {
                        int bitmapHeight = state.bitmapHeight;
                        if (bitmapHeight != 0 && state.bitmapWidth != 0) {
                            int dataLimit = objectData.limit;
                            // A cue needs a plane size, a bitmap size, a palette and object data
                            // that arrived in full.
                            if (dataLimit != 0 && objectData.position == dataLimit && state.paletteReady) {
                                objectData.setPosition(0);
                                int pixelCount = bitmapHeight * state.bitmapWidth;
                                int[] pixels = new int[pixelCount];
                                int pixelIndex = 0;
                                // Run-length encoded palette indices
                                while (pixelIndex < pixelCount && objectData.bytesLeft() > 0) {
                                    int value = objectData.readUnsignedByte();
                                    // A non-zero byte is one pixel of that palette index. A zero
                                    // byte starts an escape whose next byte holds the run flags,
                                    // and a flags byte of 0 adds no pixels.
                                    if (value != 0) {
                                        pixels[pixelIndex] = palette[value];
                                        pixelIndex++;
                                    } else {
                                        int flags = objectData.readUnsignedByte();
                                        if (flags != 0) {
                                            // Bit 6 selects a 14-bit length using one more byte,
                                            // otherwise the low 6 bits are the length; the length
                                            // byte comes before the colour byte, and without bit 7
                                            // the run uses entry 0. Example: 0x00 0x8A 0x03 fills
                                            // 10 pixels with entry 3.
                                            int runLength = (flags & 64) == 0 ? flags & 63 : ((flags & 63) << 8) | objectData.readUnsignedByte();
                                            int start = pixelIndex;
                                            int color = (flags & 128) == 0 ? palette[0] : palette[objectData.readUnsignedByte()];
                                            // Runs are cut at the bitmap's end, so long data
                                            // cannot write past the array; pixels never reached
                                            // stay 0.
                                            int end = Math.min(pixelIndex + runLength, pixelCount);
                                            Arrays.fill(pixels, start, end, color);
                                            pixelIndex = end;
                                        }
                                    }
                                }
                                Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                                Cue.Builder builder = new Cue.Builder();
                                builder.bitmap = bitmap;
                                builder.text = null;
                                float windowX = state.windowX;
                                float videoWidth = state.videoWidth;
                                // Position, line and sizes are fractions of the plane, so a window
                                // at x 480 on a 1920-wide plane gives 0.25.
                                builder.position = windowX / videoWidth;
                                builder.positionAnchor = 0;
                                float windowY = state.windowY;
                                float videoHeight = state.videoHeight;
                                builder.line = windowY / videoHeight;
                                builder.lineType = 0;
                                builder.lineAnchor = 0;
                                builder.size = state.bitmapWidth / videoWidth;
                                builder.bitmapHeight = state.bitmapHeight / videoHeight;
                                cue = builder.build();
                            }
                        }
                    }
                    // Cleared whether or not a cue was built, so the next display set starts
                    // empty.
                    state.videoWidth = 0;
                    state.videoHeight = 0;
                    state.windowX = 0;
                    state.windowY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    objectData.reset(0);
                    state.paletteReady = false;
                }
                // Each segment resumes at its stated end, so bytes left unread inside it never
                // misalign the next header.
                buffer.setPosition(segmentEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // One Subtitle goes out per call, with an empty list when no display set produced a cue.
        consumer.accept(new Subtitle(-9223372036854775807L, -9223372036854775807L, cues));
    }
}
