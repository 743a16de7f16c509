/*
 * Groups small, unrelated callbacks and helpers. It supplies a single FormatExtractor for media
 * extraction, creates and remembers an interaction source in composition, concatenates strings,
 * and loads event filter rules from app settings when a feature completes.
 * ComposableContentProvider and ScrollableElementFactory call rememberState on their first
 * composition. isEnabled always returns false.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import appevents.EventFilter;

import extractor.ExtractorFactory;
import extractor.MediaExtractor;

import features.AppSettings;
import features.AppSettingsManager;
import features.FeatureManager;

import formats.FormatExtractor;

import interaction.InteractionSourceImpl;

import runtime.StateObserver;

import safety.CrashShield;

public final class AnalyticsInitializer implements ExtractorFactory, FeatureManager.Callback, StateObserver {
    @Override
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new FormatExtractor()};
    }

    public static String concatWithChar(char c, String prefix, String suffix) {
        // The character is appended last: concatWithChar('/', "a", "b") returns "ab/".
        return new StringBuilder(prefix).append(suffix).append(c).toString();
    }

    public static InteractionSourceImpl rememberState(Composer composer) {
        InteractionSourceImpl source = new InteractionSourceImpl();
        // Storing the source lets later compositions get it back from rememberedValue instead of
        // creating a new one.
        composer.updateRememberedValue(source);
        return source;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Nothing happens when enabled is false.
        if (enabled) {
            EventFilter instance = EventFilter.INSTANCE;
            Class<EventFilter> cls = EventFilter.class;
            // Each stage is skipped when CrashShield reports its target as disabled. Any Throwable
            // is passed to CrashShield.handle instead of propagating.
            if (!CrashShield.isDisabled(cls)) {
                try {
                    EventFilter filter = EventFilter.INSTANCE;
                    if (!CrashShield.isDisabled(filter)) {
                        try {
                            // Rules are copied only when settings are found. A null result leaves
                            // any earlier rulesValue in place.
                            AppSettings settings = AppSettingsManager.query(com.facebook.c_2.b(), false);
                            if (settings != null) {
                                EventFilter.rulesValue = settings.rulesSetting;
                            }
                        } catch (Throwable th) {
                            CrashShield.handle(filter, th);
                        }
                    }
                    // EventFilter.enabled becomes true once rules exist, whether they were loaded
                    // now or earlier. This method never sets it back to false.
                    if (EventFilter.rulesValue != null) {
                        EventFilter.enabled = true;
                    }
                } catch (Throwable th2) {
                    CrashShield.handle(cls, th2);
                }
            }
        }
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // StringBuilder appends a null fragment as the text "null".
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
