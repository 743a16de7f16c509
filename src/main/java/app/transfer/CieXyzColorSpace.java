/*
 * Converts colors between an XYZ-style input and a three-component space whose first component
 * runs 0 to 1 and whose others run -0.5 to 0.5. The forward path multiplies by XYZ_TO_LMS, applies
 * androidx.lifecycle.t_2.c to each component, then multiplies by LMS_TO_LAB. The reverse path
 * clamps, multiplies by LAB_TO_LMS, cubes each component and multiplies by LMS_TO_XYZ. All four
 * matrices are static, shared and read as column-major 3x3 arrays, so element [col * 3 + row]
 * weighs input col for output row.
 */
package app.transfer;

import color.ColorPacking;

public final class CieXyzColorSpace extends ColorSpace {

    public CieXyzColorSpace(String name, long id, int index) {
        super(name, id, index);
    }

    public static final float[] XYZ_TO_LMS;
    public static final float[] LMS_TO_LAB;
    public static final float[] LMS_TO_XYZ;
    public static final float[] LAB_TO_LMS;

    static {
        // XYZ_TO_LMS is the product of a fixed matrix and an adaptation matrix computed from two
        // reference triples.
        XYZ_TO_LMS = ColorAdaptation.multiply3x3(new float[]{
                0.818933F, 0.032984544F, 0.0482003F,
                0.36186674F, 0.9293119F, 0.26436627F,
                -0.12885971F, 0.03614564F, 0.6338517F
        }, ColorAdaptation.computeAdaptationMatrix(Illuminants.ADAPTATION.transform,
                new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F}));
        LMS_TO_LAB = new float[]{
                0.21045426F, 1.9779985F, 0.025904037F,
                0.7936178F, -2.4285922F, 0.78277177F,
                -0.004072047F, 0.4505937F, -0.80867577F
        };
        // The inverses read the first two matrices, so they must be assigned after them; reversing
        // the order would pass null to invert3x3.
        LMS_TO_XYZ = ColorAdaptation.invert3x3(XYZ_TO_LMS);
        LAB_TO_LMS = ColorAdaptation.invert3x3(LMS_TO_LAB);
    }

    /**
     * Works in place: the caller's array is overwritten and the same array is returned, so callers
     * that still need the input must copy it first.
     */
    @Override
    public final float[] convert(float[] v) {
        ColorAdaptation.transformVector(XYZ_TO_LMS, v);
        v[0] = androidx.lifecycle.t_2.c(v[0]);
        v[1] = androidx.lifecycle.t_2.c(v[1]);
        v[2] = androidx.lifecycle.t_2.c(v[2]);
        ColorAdaptation.transformVector(LMS_TO_LAB, v);
        return v;
    }

    @Override
    public final long xyzToPackedXy(float x, float y, float z) {
        // Inputs are clamped to the ranges that getMinValue and getMaxValue report, so x = 1.3
        // behaves as 1.0.
        x = x < 0.0f ? 0.0f : x;
        x = x > 1.0f ? 1.0f : x;
        y = y < -0.5f ? -0.5f : y;
        y = y > 0.5f ? 0.5f : y;
        z = z < -0.5f ? -0.5f : z;
        z = z > 0.5f ? 0.5f : z;

        float r = x * LAB_TO_LMS[0] + y * LAB_TO_LMS[3] + z * LAB_TO_LMS[6];
        float g = x * LAB_TO_LMS[1] + y * LAB_TO_LMS[4] + z * LAB_TO_LMS[7];
        float b = x * LAB_TO_LMS[2] + y * LAB_TO_LMS[5] + z * LAB_TO_LMS[8];

        r = r * r * r;
        g = g * g * g;
        b = b * b * b;

        // Only the first two outputs of LMS_TO_XYZ are computed, because only those two are
        // packed.
        float x1 = LMS_TO_XYZ[0] * r + LMS_TO_XYZ[3] * g + LMS_TO_XYZ[6] * b;
        float y1 = LMS_TO_XYZ[1] * r + LMS_TO_XYZ[4] * g + LMS_TO_XYZ[7] * b;

        // x goes into the high 32 bits, y into the low 32 bits
        return (Float.floatToRawIntBits(y1) & 4294967295L) | (long) (Float.floatToRawIntBits(x1)) << 32;
    }

    /**
     * Array form of the reverse path; unlike convert it clamps before transforming, and it also
     * mutates v.
     */
    @Override
    public final float[] toLinear(float[] v) {
        v[0] = v[0] < 0.0f ? 0.0f : v[0];
        v[0] = v[0] > 1.0f ? 1.0f : v[0];
        v[1] = v[1] < -0.5f ? -0.5f : v[1];
        v[1] = v[1] > 0.5f ? 0.5f : v[1];
        v[2] = v[2] < -0.5f ? -0.5f : v[2];
        v[2] = v[2] > 0.5f ? 0.5f : v[2];

        ColorAdaptation.transformVector(LAB_TO_LMS, v);

        v[0] = v[0]*v[0]*v[0];
        v[1] = v[1]*v[1]*v[1];
        v[2] = v[2]*v[2]*v[2];

        ColorAdaptation.transformVector(LMS_TO_XYZ, v);
        return v;
    }

    @Override
    public final float luminance(float x, float y, float z) {
        x = x < 0.0f ? 0.0f : x;
        x = x > 1.0f ? 1.0f : x;
        y = y < -0.5f ? -0.5f : y;
        y = y > 0.5f ? 0.5f : y;
        z = z < -0.5f ? -0.5f : z;
        z = z > 0.5f ? 0.5f : z;

        float r = x * LAB_TO_LMS[0] + y * LAB_TO_LMS[3] + z * LAB_TO_LMS[6];
        float g = x * LAB_TO_LMS[1] + y * LAB_TO_LMS[4] + z * LAB_TO_LMS[7];
        float b = x * LAB_TO_LMS[2] + y * LAB_TO_LMS[5] + z * LAB_TO_LMS[8];

        r = r * r * r;
        g = g * g * g;
        b = b * b * b;

        // Returns only the third output row of LMS_TO_XYZ, after the same clamp, matrix and cubing
        // steps as toLinear.
        return LMS_TO_XYZ[2] * r + LMS_TO_XYZ[5] * g + LMS_TO_XYZ[8] * b;
    }

    @Override
    public final long convertTo(float r, float g, float b, float a, ColorSpace destSpace) {
        // Inline form of convert that needs no array; destSpace does not change the arithmetic and
        // is only passed to ColorPacking.pack along with alpha.
        float l = XYZ_TO_LMS[0] * r + XYZ_TO_LMS[3] * g + XYZ_TO_LMS[6] * b;
        float m = XYZ_TO_LMS[1] * r + XYZ_TO_LMS[4] * g + XYZ_TO_LMS[7] * b;
        float s = XYZ_TO_LMS[2] * r + XYZ_TO_LMS[5] * g + XYZ_TO_LMS[8] * b;
        l = androidx.lifecycle.t_2.c(l);
        m = androidx.lifecycle.t_2.c(m);
        s = androidx.lifecycle.t_2.c(s);
        float outL = LMS_TO_LAB[0] * l + LMS_TO_LAB[3] * m + LMS_TO_LAB[6] * s;
        float outA = LMS_TO_LAB[1] * l + LMS_TO_LAB[4] * m + LMS_TO_LAB[7] * s;
        float outB = LMS_TO_LAB[2] * l + LMS_TO_LAB[5] * m + LMS_TO_LAB[8] * s;
        return ColorPacking.pack(outL, outA, outB, a, destSpace);
    }

    /**
     * Every index other than 0, including indexes above 2, reports -0.5; getMaxValue follows the
     * same rule with 1.0 and 0.5.
     */
    @Override
    public final float getMinValue(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final float getMaxValue(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }
}
