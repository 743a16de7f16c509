/*
 * Evaluates a two-piece transfer curve from TransferParameters, and also forwards transaction
 * events and session requests, depending on what object holds.
 */
package app.transfer;

import billing.TransactionEvent;

import app.support.ClientRequest;
import app.support.ConnectedHost;
import app.support.RemoteServiceStub;
import app.support.ServiceConnectionHost;
import app.support.SessionStub;
import app.tasks.TaskObserver;
import app.core2.RemoteCallbackHost;

public final class PiecewiseCurve implements Curve, SessionStub.RequestHandler, RemoteCallbackHost.RemoteCallback {
    public final Object object;

    /**
     * origin is ignored, and only the transaction event is kept.
     */
    public PiecewiseCurve(TaskObserver.Origin origin, TransactionEvent txnState) {
        this.object = txnState;
    }

    public PiecewiseCurve(Object object) {
        this.object = object;
    }

    @Override
    public final double apply(double v) {
        final TransferParameters params = (TransferParameters) object;
        final double d = params.threshold;
        // Inputs at or above threshold take the power piece and smaller ones the linear piece:
        // with threshold 0.5, linearSlope 0.1, scale 1, offset 0 and gamma 2, 0.25 gives 0.025 and
        // 0.5 gives 0.25.
        if (v >= d) {
            return Math.pow(params.scale * v + params.offset, params.gamma);
        }
        return params.linearSlope * v;
    }

    @Override
    public void invoke(Object persistence_) {
        TaskObserver taskScope = (TaskObserver) persistence_;
        TransactionEvent txnState = (TransactionEvent) object;
        taskScope.onTransaction(txnState);
        final int reason = txnState.reason;
    }

    @Override
    public Object handle(ServiceConnectionHost si, RemoteServiceStub.ClientInfo readyListener, int sessionId) {
        // si must be a ConnectedHost or the cast throws; object becomes the inner handler that
        // SessionStub.handleRequest delegates to.
        final ConnectedHost mainPart = (ConnectedHost) si;
        final ClientRequest remoteCallback = new ClientRequest(readyListener, sessionId);
        return SessionStub.handleRequest(mainPart, readyListener, sessionId, (SessionStub.RequestHandler) object, remoteCallback);
    }
}
