/*
 * Serves as an extractor source whose extractor type depends on kind, a null-checking listener
 * event, and a callback that starts event tracking or schedules a fallback.
 */
package app.events;

import appevents.EventFallback;
import appevents.EventTracker;

import integrity.LibraryCheck;

import safety.CrashShield;

public final class ExtractorProvider implements app.util.EventDispatcher.Event, extractor.ExtractorSource, features.FeatureManager.Callback {
    public final int kind;

    public ExtractorProvider() {
        // The no-argument constructor sets kind 2, and the two-argument one sets kind 0. Both fall
        // to the default branch of createExtractors.
        this.kind = 2;
    }

    public ExtractorProvider(MetricsListener.EventTime eventTime, media.StreamInfo info) {
        this.kind = 0;
    }

    @Override
    public extractor.ContainerExtractor[] createExtractors() {
        // Kind 1 yields a FlaggedExtractor with the default subtitle factory and flag value 16.
        // Every other kind yields a BasicExtractor.
        switch (this.kind) {
            case 1:
                return new extractor.ContainerExtractor[]{new container.FlaggedExtractor(subtitle.SubtitleParser.Factory.DEFAULT, 16)};
            default:
                return new extractor.ContainerExtractor[]{new stream.BasicExtractor()};
        }
    }

    @Override
    public void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            EventTracker eventTracker = EventTracker.INSTANCE;
            if (CrashShield.isDisabled(EventTracker.class)) {
                return;
            }
            try {
                // Tracking starts directly only when the library check passes; otherwise the
                // fallback is scheduled. Any Throwable is passed to CrashShield.
                if (LibraryCheck.isAvailable()) {
                    EventTracker.enabled.set(true);
                    EventTracker.start();
                } else {
                    EventFallback.schedule();
                }
                return;
            } catch (Throwable th) {
                CrashShield.handleThrowable(EventTracker.class, th);
                return;
            }
        }
    }
}
