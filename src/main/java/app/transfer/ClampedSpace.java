/*
 * Fixed-range color space in which every conversion path applies the same limits, but each path
 * clamps a different set of components.
 */
package app.transfer;

import common.ColorFactory;

// Color space whose components are clamped to [-2, 2].
public final class ClampedSpace extends ColorSpace2 {
    public ClampedSpace(String name, long id, int index) {
        super(name, id, index);
    }

    @Override
    public final float getMinValue(int component) {
        return -2.0f;
    }

    @Override
    public final float getMaxValue(int component) {
        return 2.0f;
    }

    @Override
    public final float[] clampComponents(float[] v) {
        return clampComponentsCopy(v);
    }

    @Override
    public final float[] clampComponentsCopy(float[] input) {
        float x = input[0];
        if (x < -2.0f) {
            x = -2.0f;
        }
        if (x > 2.0f) {
            x = 2.0f;
        }
        input[0] = x;
        float y = input[1];
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        input[1] = y;
        float z = input[2];
        if (z < -2.0f) {
            z = -2.0f;
        }
        if (z > 2.0f) {
            z = 2.0f;
        }
        input[2] = z;
        return input;
    }

    @Override
    public final float clampComponent(float x, float y, float z) {
        if (z < -2.0f) {
            z = -2.0f;
        }
        if (z > 2.0f) {
            return 2.0f;
        }
        return z;
    }

    @Override
    public final long packComponents(float x, float y, float z) {
        if (x < -2.0f) {
            x = -2.0f;
        }
        if (x > 2.0f) {
            x = 2.0f;
        }
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final long convertTo(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        if (x < -2.0f) {
            x = -2.0f;
        }
        if (x > 2.0f) {
            x = 2.0f;
        }
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        if (z < -2.0f) {
            z = -2.0f;
        }
        if (z > 2.0f) {
            z = 2.0f;
        }
        return ColorFactory.pack(x, y, z, alpha, colorSpace);
    }
}
