/*
 * Packed long ids for the color models, compared by exact value and named by nameOf.
 */
package app.transfer;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ColorSpaces {
    public static final int STABLE;
    public static final long CMYK;
    public static final long LAB;
    public static final long RGB;
    public static final long XYZ;

    static {
        STABLE = 0;
        // Each value packs a count in the upper 32 bits and an index in the lower 32 bits.
        long count = 3;
        long countBits = count << 32;
        // & binds tighter than |, so this is (0 & mask) | countBits; RGB, XYZ and LAB share count
        // 3 with indexes 0, 1 and 2, while CMYK has count 4 and index 3.
        RGB = 0 & 0xffffffffL | countBits;
        XYZ = 1 & 0xffffffffL | countBits;
        LAB = countBits | 2 & 0xffffffffL;
        CMYK = count & 0xffffffffL | (long) 4 << 32;
    }

    public static final boolean equalIds(long first, long other) {
        return first == other;
    }

    public static String nameOf(long colorSpaceId) {
        // Any other id, even one with a matching index but a different count, maps to "Unknown".
        return ColorSpaces.equalIds(colorSpaceId, RGB) ? "Rgb" : ColorSpaces.equalIds(colorSpaceId, XYZ) ? "Xyz" : ColorSpaces.equalIds(colorSpaceId, LAB) ? "Lab" : ColorSpaces.equalIds(colorSpaceId, CMYK) ? "Cmyk" : "Unknown";
    }
}
