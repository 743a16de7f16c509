/*
 * Forwards each changed preference key into a channel with trySend, which does not suspend. A
 * failed send is logged, except when the cause is a cancellation.
 */
package app.brarivel.functions;

import android.content.SharedPreferences;

import java.util.concurrent.CancellationException;

import channels.ChannelSender;
import channels.SendResult;

import logging.ErrorLogger;

import app.gesture.FacebookInitializer;

public final class SharedPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ChannelSender handler;

    public SharedPreferenceListener(ChannelSender channel) {
        this.handler = channel;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {

        // A null key is ignored and nothing is sent.
        if (str != null) {
            Throwable error;
            Object obj = this.handler.trySend(str);
            // Logs only a failure result that has a non-null cause which is not a
            // CancellationException. The message names the key, for example "Error sending key
            // [theme]".
            if ((obj instanceof SendResult.Failure) && (error = SendResult.exceptionOrNull(obj)) != null && !(error instanceof CancellationException)) {
                ErrorLogger.INSTANCE.d(error, FacebookInitializer.concatThree("Error sending key [", str, "]"));
            }
        }
    }
}
