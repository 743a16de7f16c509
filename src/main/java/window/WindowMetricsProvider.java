/*
 * Contract for computing the current window metrics from a Context. The default method always
 * throws MissingImplementationError, so an implementation has to override it. Defaults holds a
 * shared WindowMetricsProviderImpl, created when Defaults is initialised.
 */
package window;

import android.content.Context;

import lang.MissingImplementationError;

import java.lang.reflect.InvocationTargetException;

public interface WindowMetricsProvider {
    /**
     * Interface fields are implicitly static final, so this refers to the single Defaults
     * instance.
     */
    Defaults defaults = Defaults.INSTANCE;

    default WindowMetrics computeCurrentWindowMetrics(Context context) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        throw new MissingImplementationError("Must override computeCurrentWindowMetrics(context) and provide an implementation.");
    }

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final WindowMetricsProviderImpl provider = new WindowMetricsProviderImpl();
    }
}
