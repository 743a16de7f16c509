/*
 * Evaluates the stored TransferParameters through TransferFunctions.evaluate; it holds no other
 * state, so equal parameters give equal results.
 */
package app.transfer;

public final class TransferCurve implements Curve {
    public final TransferParameters parameters;

    public TransferCurve(TransferParameters val) {
        this.parameters = val;
    }

    @Override
    public final double apply(double x) {
        float[] values = TransferFunctions.VALUES;
        return TransferFunctions.evaluate(this.parameters, x);
    }
}
