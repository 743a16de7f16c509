/*
 * Reads one stored object as a different type in each method: a StringBuilder collecting node
 * text, CurveParameters for a curve, an ExperimentRegistry receiving an analytics client, or a
 * Bundle sent to a remote callback.
 */
package app.transfer;

import android.os.Bundle;
import android.os.RemoteException;

import analytics.AnalyticsClient;
import app.support.RemoteServiceStub;
import app.support.ServiceConnectionHost;
import deferred.ComponentProvider;
import deferred.DeferredComponent;
import experiments.ExperimentRegistry;
import markup.CommentItem;
import markup.DataItem;
import markup.MarkupNode;
import markup.TextItem;
import traversal.NodeCallback;

public final class AppendingConsumer implements Curve, NodeCallback, DeferredComponent.Handler, ServiceConnectionHost.ServiceCallback {
    public final Object bundle;

    public AppendingConsumer(Object bundle) {
        this.bundle = bundle;
    }

    @Override
    public void visit(MarkupNode node, int depth) {
        StringBuilder builder = (StringBuilder) bundle;
        // Only text, data and comment nodes add text, and depth is ignored, so visiting a tree
        // concatenates their text in visit order.
        if (node instanceof TextItem text) {
            builder.append(text.text());
        } else if (node instanceof DataItem data) {
            builder.append(data.text());
        } else if (node instanceof CommentItem comment) {
            builder.append(comment.text());
        }
    }

    @Override
    public final double apply(double x) {
        final CurveParameters cp = (CurveParameters) bundle;
        // This is the reverse of ObjectFunctionAdapter.apply: x goes through w20.l_2.E with min
        // and max before inverseCurve, not after.
        x = w20.l_2.E(x, cp.min, cp.max);
        return cp.inverseCurve.apply(x);
    }

    @Override
    public void onAvailable(ComponentProvider events) {
        ExperimentRegistry outerInstance = (ExperimentRegistry) bundle;
        // The lock makes storing and registering one step for code synchronized on the registry; a
        // null client is still stored but is not registered.
        synchronized (outerInstance) {
            AnalyticsClient abtActual = (AnalyticsClient) events.get();
            outerInstance.client = abtActual;
            if (abtActual != null) {
                abtActual.register(outerInstance.registration);
            }
        }
    }

    @Override
    public void dispatch(RemoteServiceStub.RemoteServiceCallback callback, int position) throws RemoteException {
        callback.sendResult(position, (Bundle) bundle);
    }
}
