/*
 * Picks window metrics strategies by Android SDK level. A density provider is chosen once per
 * instance at construction. A computing strategy is chosen on each call and receives that provider
 * along with the context.
 */
package window;

import android.content.Context;
import android.os.Build;

import app.display.Api30ComputerStrategy;
import app.display.Api30Strategy;
import app.display.Api34ComputerStrategy;
import app.display.DensityProvider;
import app.display.ResourcesDensityProvider;
import app.display.WindowDensityProvider;

import lists.ListBuilders;

import java.lang.reflect.InvocationTargetException;

public final class WindowMetricsProviderImpl implements WindowMetricsProvider {

    /**
     * Fixed when the instance is built: SDK 34 or above uses WindowDensityProvider, anything lower
     * uses ResourcesDensityProvider.
     */
    public final DensityProvider metricsStrategy = Build.VERSION.SDK_INT >= 34 ? WindowDensityProvider.INSTANCE : ResourcesDensityProvider.INSTANCE;

    public WindowMetricsProviderImpl() {
        // The built list is not kept.
        ListBuilders.listOfValues(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    @Override
    public final WindowMetrics computeCurrentWindowMetrics(Context context) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: SDK 35 picks Api34ComputerStrategy, SDK 31 picks Api30Strategy, and SDK 29
        // picks Api30ComputerStrategy.
        return (sdkInt >= 34 ? Api34ComputerStrategy.INSTANCE : sdkInt >= 30 ? Api30Strategy.INSTANCE : Api30ComputerStrategy.INSTANCE).computeCurrentWindowMetrics(context, this.metricsStrategy);
    }
}
