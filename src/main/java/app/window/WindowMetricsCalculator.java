/*
 * Contract for computing window metrics from a Context. The default method throws
 * MissingOverrideException, so implementors must override it. Companion exposes a shared instance
 * and one default WindowMetricsCalculatorImpl.
 */
package app.window;

import android.content.Context;

import common.MissingOverrideException;

public interface WindowMetricsCalculator {

    Companion COMPANION = Companion.INSTANCE;

    default WindowMetrics computeCurrentWindowMetrics(Context context) {
        throw new MissingOverrideException("Must override computeCurrentWindowMetrics(context) and provide an implementation.");
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final WindowMetricsCalculatorImpl DEFAULT_CALCULATOR = new WindowMetricsCalculatorImpl();
    }

}
