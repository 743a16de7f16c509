/*
 * Chromaticity coordinates of a white point, convertible to XYZ with Y fixed at 1.
 */
package app.transfer;

import helpers.StringBuilders;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // X = x/y and Z = (1-x-y)/y; x 0.25 and y 0.5 give [0.5, 1, 0.5]. A y of 0 gives infinite
        // or NaN entries.
        return new float[]{this.x / this.y, 1.0f, (1.0f - this.x - this.y) / this.y};
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    public int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    public String toString() {
        return StringBuilders.finish(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }
}
