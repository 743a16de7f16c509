/*
 * Evaluates the same two-piece curve as PiecewiseCurve with a constant added to each piece. It
 * also forwards samples to a track parser's outputs and passes session requests on.
 */
package app.transfer;

import app.core2.ByteReader;
import app.support.HostRequest;
import app.support.RemoteServiceStub;
import app.support.ServiceConnectionHost;
import app.support.SessionStub;
import media.SampleReader;
import parsers.TrackParser;
import queue.SampleQueue;

public final class OffsetPiecewiseCurve implements Curve, SampleQueue.SampleConsumer, SessionStub.RequestHandler {
    public final Object object;

    public OffsetPiecewiseCurve(Object object) {
        this.object = object;
    }

    @Override
    public void consume(long positionUs, ByteReader extractorInput) {
        SampleReader.consume(positionUs, extractorInput, ((TrackParser) this.object).outputs);
    }

    @Override
    public Object handle(ServiceConnectionHost si, RemoteServiceStub.ClientInfo readyListener, int adId_) {
        // Unlike PiecewiseCurve.handle, si is not cast, so any ServiceConnectionHost is accepted.
        final HostRequest remoteCallback = new HostRequest(si, readyListener, adId_);
        return SessionStub.handleRequest(si, readyListener, adId_, (SessionStub.RequestHandler) object, remoteCallback);
    }

    @Override
    public final double apply(double v) {
        final TransferParameters params = (TransferParameters) object;
        // With threshold 0.5, linearSlope 0.1, linearOffset 0.2, scale 1, offset 0, gamma 2 and
        // powerOffset 0, an input of 0.25 gives 0.225.
        if (v >= params.threshold) {
            return Math.pow(params.scale * v + params.offset, params.gamma) + params.powerOffset;
        }
        return params.linearSlope * v + params.linearOffset;
    }
}
