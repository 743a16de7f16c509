/*
 * Provides several callbacks. align positions content at the start or end edge by layout
 * direction. createExtractors supplies one transport-stream extractor. invoke only null-checks a
 * MetricsListener. onCompleted loads parameter-filter rules from app settings and turns the filter
 * on when rules exist.
 */
package app.events;

import collect.ArrayBackedList;

import features.AppSettings;
import features.SettingsManager;

import restrictions.ParameterFilter;

import safety.CrashShield;

public final class DefaultExtractorProvider implements app.util.EventDispatcher.Event, layout.Alignments.Horizontal, features.FeatureManager.Callback, extractor.ExtractorSource {

    @Override
    public final int align(int size, geometry.Direction direction) {
        float f;
        if (direction == geometry.Direction.Ltr) {
            f = -1.0f;
        } else {
            f = -1.0f * (-1);
        }
        // For Ltr, f is -1 and the result is 0. For any other direction, f is 1 and the result is
        // size. For example, size 7 gives round(2 * 3.5) = 7.
        return Math.round((f + 1) * (size / 2.0f));
    }

    @Override
    public final extractor.ContainerExtractor[] createExtractors() {
        // A fresh array with a single extractor is returned on each call: default subtitle
        // factory, zero time offset and a reader factory over the empty list.
        return new extractor.ContainerExtractor[]{new stream.TransportExtractor(1, subtitle.SubtitleParser.Factory.DEFAULT, new app.util.TimeOffset(0L), new stream.ReaderFactory(ArrayBackedList.EMPTY))};
    }

    @Override
    public final void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            ParameterFilter parameterFilter = ParameterFilter.INSTANCE;
            // If the filter class is disabled by CrashShield, nothing is loaded.
            if (CrashShield.isDisabled(ParameterFilter.class)) {
                return;
            }
            try {
                ParameterFilter filter = ParameterFilter.INSTANCE;
                if (!CrashShield.isDisabled(filter)) {
                    try {
                        AppSettings settings = SettingsManager.querySettings(com.facebook.c_2.b(), false);
                        if (settings != null) {
                            // Rules are replaced only when settings are returned. A null result
                            // keeps whatever rules were already set.
                            ParameterFilter.rules = settings.filterRules;
                        }
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(filter, th);
                    }
                }
                if (ParameterFilter.rules != null) {
                    // The filter is enabled whenever any rules are present, including rules set
                    // before this call.
                    ParameterFilter.enabled = true;
                }
            } catch (Throwable th2) {
                // A Throwable from this block is passed to CrashShield instead of propagating.
                CrashShield.handleThrowable(ParameterFilter.class, th2);
            }
        }
    }
}
