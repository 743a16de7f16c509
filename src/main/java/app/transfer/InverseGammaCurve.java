/*
 * Raises x to 1/exponent, treating negatives as 0; with exponent 2.2, 0.5 gives about 0.73.
 */
package app.transfer;

public final class InverseGammaCurve implements Curve {
    public final double exponent;

    public InverseGammaCurve(double val) {
        this.exponent = val;
    }

    @Override
    public final double apply(double x) {
        return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / exponent);
    }
}
