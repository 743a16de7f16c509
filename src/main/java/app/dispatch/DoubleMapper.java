/*
 * Wraps one object either as a double transfer curve with clamped output or as a listener
 * notification chosen by kind. The notification sends a playback status, metadata or details.
 */
package app.dispatch;

import color.DoubleTransform;
import color.RangedCurve;
import media.PlayerApi;
import playback.PlaybackStatus;
import ranges.MathUtils;
import util.ListenerList;

public final class DoubleMapper implements ListenerList.ConsumerCallback, DoubleTransform {
    public final int kind;
    public final Object curve;

    @Override
    public double transform(double value) {
        RangedCurve sigmoidModel = (RangedCurve) curve;
        double lowValue = sigmoidModel.transfer.transform(value);
        // The raw curve output is clamped: with min 0 and max 1, a raw 1.3 becomes 1.
        lowValue = MathUtils.clamp(
                lowValue,
                sigmoidModel.min,
                sigmoidModel.max);
        return lowValue;
    }

    @Override
    public void invoke(Object builder) {
        int kind = this.kind;
        PlayerApi.Listener feature = (PlayerApi.Listener) builder;
        switch (kind) {
            // Every kind other than 0 and 1 sends the status's current value; each case ends in
            // break, so their order does not matter.
            default:
                PlaybackStatus histogram = (PlaybackStatus) curve;
                feature.onStatusChanged(histogram.current);
                break;
            case 1:
                PlayerInfoHolder.Update feature6 = (PlayerInfoHolder.Update) curve;
                feature.onMetadataChanged(feature6.info.metadata);
                break;
            case 0:
                ConfigValues feature3 = (ConfigValues) curve;
                feature.onDetailsChanged(feature3.details);
                break;
        }
    }

    public DoubleMapper(Object owner, int mode) {
        this.kind = mode;
        this.curve = owner;
    }
}
