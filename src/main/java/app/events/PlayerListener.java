/*
 * Combines four listener interfaces into one and adds callbacks for audio and video formats,
 * decoders, codecs, loads, errors, player state and timeline events.
 */
package app.events;

import android.os.Looper;

import androidx.media3.common.Format;

import app.text.Utf8Codec;

import collect.ArrayBackedList;

/**
 * None of the methods below has a default body, so each implementer must supply all of them as
 * well as those of the four extended interfaces.
 */
public interface PlayerListener extends media.PlaybackHost.Listener, mediasource.SourceEventListener, bandwidth.BandwidthMonitor.Listener, datasync.SessionListener {
    void onAudioError(Exception error);

    void onAudioFormatChanged(Format format, decoder.DecoderEvaluation evaluation);

    void onCodecAvailable(Utf8Codec codec);

    void onCodecEvent(int type, long value);

    void onCodecInit(Utf8Codec codec);

    void onCompleted();

    void onDebug(String message);

    void onDecoderDisabled(decoder.DecoderStats stats);

    void onDecoderEnabled(decoder.DecoderStats stats);

    void onDecoderName(String name);

    void onDrmError(Exception error);

    void onEvent(long timeMs, Object payload);

    void onLoadError(Exception error);

    void onLoadFinished(long startMs, String name, long durationMs);

    void onLoadStarted(long startMs, String name, long durationMs);

    void onPlaybackEnded(long positionMs);

    void onPlayerAttached(androidx.media3.exoplayer.c_2 player, Looper looper);

    void onPlayerStateChanged(int state, boolean flag, int reason);

    void onProgress(int count, long value);

    void onRendererReady(int index);

    void onStreamStarted();

    void onTimeline(TimelineEvent event);

    void onTrackGroups(ArrayBackedList groups, mediasource.PlaybackSource.PeriodId periodId);

    void onVideoDecoderReleased(decoder.DecoderStats stats);

    void onVideoFormatChanged(Format format, decoder.DecoderEvaluation evaluation);

    void reportDecoderCounters(decoder.DecoderStats stats);

    void reportVideoFrames(long first, long second, int count);
}
