/*
 * Picks color converters between spaces and re-expresses RGB spaces under the reference white
 * point. The 3x3 helpers treat nine-float arrays as column-major, with index col*3+row. adapt
 * chains computeAdaptationMatrix with multiply3x3 and the space's own matrix.
 */
package app.transfer;

public final class ColorAdaptation {

    public static final ArticleContentView highResolutionPipeline(ColorSpace2 source, ColorSpace2 destination) {
        // Identity is checked with ==, so equal but distinct spaces skip the first branch; only
        // two RGB models get RgbToRgb, and any other pair gets the general converter.
        return source == destination ? new DeleteUserContinuation(source, source, 1) : ColorSpaces.equalIds(source.model, ColorSpaces.RGB) && ColorSpaces.equalIds(destination.model, ColorSpaces.RGB) ? new ArticleContentView.RgbToRgb((Rgb2) source, (Rgb2) destination) : new ArticleContentView(source, destination, 0);
    }

    public static ColorSpace2 adapt(ColorSpace2 colorSpace) {
        WhitePoint whitePoint = Illuminants.REFERENCE;
        Adaptation adaptation = Adaptation.DEFAULT;
        // Non-RGB spaces and RGB spaces already at the reference white, within 0.001, come back as
        // the same instance.
        if (!ColorSpaces.equalIds(colorSpace.model, ColorSpaces.RGB)) {
            return colorSpace;
        }
        Rgb2 rgb = (Rgb2) colorSpace;
        if (isSameWhitePoint(rgb.whitePoint, whitePoint)) {
            return colorSpace;
        }
        // toXyz returns new arrays, so the in-place transforms in computeAdaptationMatrix leave
        // both WhitePoint objects untouched.
        float[] destinationXyz = whitePoint.toXyz();
        float[] transform = multiply3x3(computeAdaptationMatrix(adaptation.matrix, rgb.whitePoint.toXyz(), destinationXyz), rgb.conveyAudioState);
        Object companion = Rgb2.Companion;
        return new Rgb2(rgb.name, rgb.primaries, whitePoint, transform, rgb.forwardCurve, rgb.inverseCurve, rgb.min, rgb.max, rgb.transferParameters, -1);
    }

    public static final float[] computeAdaptationMatrix(float[] lms, float[] whiteSrc, float[] whiteDst) {
        // Both white points are transformed in place.
        transformVector(lms, whiteSrc);
        transformVector(lms, whiteDst);
        // Per-channel ratio of destination to source cone response; a zero source component gives
        // an infinite ratio.
        float[] vector = {whiteDst[0] / whiteSrc[0], whiteDst[1] / whiteSrc[1], whiteDst[2] / whiteSrc[2]};
        float[] inverse = invert3x3(lms);
        // Row r of lms is scaled by ratio r, so the result is inverse(lms) * diag(ratios) * lms;
        // equal white points give ratios of 1 and thus the identity.
        return multiply3x3(inverse, new float[]{lms[0] * vector[0], lms[1] * vector[1], lms[2] * vector[2], lms[3] * vector[0], lms[4] * vector[1], lms[5] * vector[2], vector[0] * lms[6], vector[1] * lms[7], vector[2] * lms[8]});
    }

    public static final float[] transformVector(float[] matrix, float[] v) {
        if (matrix.length < 9 || v.length < 3) {
            return v;
        }
        // Components are copied first because v is overwritten while later rows still need the old
        // values.
        float v0 = v[0];
        float v1 = v[1];
        float v2 = v[2];
        v[0] = (matrix[0] * v0) + (matrix[3] * v1) + (matrix[6] * v2);
        v[1] = (matrix[1] * v0) + (matrix[4] * v1) + (matrix[7] * v2);
        v[2] = (matrix[2] * v0) + (matrix[5] * v1) + (matrix[8] * v2);
        return v;
    }

    public static final boolean isSameWhitePoint(WhitePoint a, WhitePoint b) {
        if (a == b) {
            return true;
        }
        // Both coordinates must differ by strictly less than 0.001: 0.3000 and 0.3008 match,
        // 0.3000 and 0.3020 do not.
        return Math.abs(a.x - b.x) < 0.001f && Math.abs(a.y - b.y) < 0.001f;
    }

    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        // An undersized operand yields an all-zero matrix instead of an exception.
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        result[0] = (lhs[0] * rhs[0]) + (lhs[3] * rhs[1]) + (lhs[6] * rhs[2]);
        result[1] = (lhs[1] * rhs[0]) + (lhs[4] * rhs[1]) + (lhs[7] * rhs[2]);
        result[2] = (lhs[2] * rhs[0]) + (lhs[5] * rhs[1]) + (lhs[8] * rhs[2]);
        result[3] = (lhs[0] * rhs[3]) + (lhs[3] * rhs[4]) + (lhs[6] * rhs[5]);
        result[4] = (lhs[1] * rhs[3]) + (lhs[4] * rhs[4]) + (lhs[7] * rhs[5]);
        result[5] = (lhs[2] * rhs[3]) + (lhs[5] * rhs[4]) + (lhs[8] * rhs[5]);
        result[6] = (lhs[0] * rhs[6]) + (lhs[3] * rhs[7]) + (lhs[6] * rhs[8]);
        result[7] = (lhs[1] * rhs[6]) + (lhs[4] * rhs[7]) + (lhs[7] * rhs[8]);
        result[8] = (lhs[2] * rhs[6]) + (lhs[5] * rhs[7]) + (lhs[8] * rhs[8]);
        return result;
    }

    public static final float[] invert3x3(float[] m) {
        float a = m[0];
        float b = m[1];
        float c = m[2];
        float d = m[3];
        float e = m[4];
        float f = m[5];
        float g = m[6];
        float h = m[7];
        float i = m[8];
        float A = (e * i) - (h * f);
        float B = (h * c) - (b * i);
        float C = (b * f) - (e * c);
        // F is the determinant and the entries are the adjugate divided by it, so a singular
        // matrix gives infinite or NaN entries without an exception.
        float F = (g * C) + ((d * B) + (a * A));
        float[] result = new float[m.length];
        result[0] = A / F;
        result[1] = B / F;
        result[2] = C / F;
        result[3] = ((g * f) - (d * i)) / F;
        result[4] = ((i * a) - (g * c)) / F;
        result[5] = ((c * d) - (f * a)) / F;
        result[6] = ((d * h) - (g * e)) / F;
        result[7] = ((g * b) - (h * a)) / F;
        result[8] = ((a * e) - (d * b)) / F;
        return result;
    }
}
