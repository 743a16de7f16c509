/*
 * Small color helpers; as a Curve, evaluate applies the inverse transfer function with
 * INVERSE_PARAMS.
 */
package app.transfer;

import app.support.LocalServiceStub;
import app.support.RemoteServiceStub;
import app.support.ServiceConnectionHost;
import app.support.SessionTasks;
import canvas.CanvasState;

public final class ColorTransformUtils implements SessionTasks.Task, Curve {

    public static float lerpScaled(float value, float inMin, float inScale, float outMin) {
        // Shifts value from an input origin, scales it, then offsets it: value 5, inMin 1, inScale
        // 2 and outMin 10 give 18.
        return ((value - inMin) * inScale) + outMin;
    }

    public static void resetAndSet(CanvasState.Params params, long value) {
        params.target().reset();
        params.set(value);
    }

    @Override
    public Object run(RemoteServiceStub stub, ServiceConnectionHost.Connection connection, int i) {
        ((LocalServiceStub) stub).getClass();
        connection.target.getClass();
        throw null;
    }

    @Override
    public double evaluate(double x) {
        float[] values = TransferFunctions.VALUES;
        return TransferFunctions.inverse(TransferFunctions.INVERSE_PARAMS, x);
    }
}
