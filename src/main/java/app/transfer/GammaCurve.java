/*
 * Raises x to exponent, treating negatives as 0; with exponent 2.2, 0.5 gives about 0.22.
 */
package app.transfer;

public final class GammaCurve implements Curve {
    public final double exponent;

    public GammaCurve(double val) {
        this.exponent = val;
    }

    @Override
    public final double apply(double x) {
        return Math.pow(x < 0.0 ? 0.0 : x, exponent);
    }
}
