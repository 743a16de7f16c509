/*
 * Computes window metrics with a computer chosen for the API level at each call: 34 and up, 30 to
 * 33, or below 30. The chosen computer receives an extensions provider that was picked once at
 * construction, either the API 34 one or the base one.
 */
package app.window;

import android.content.Context;
import android.os.Build;

import app.core2.Helpers;

import metrics.ComputerApi30;
import metrics.ComputerApi34;
import metrics.ComputerBase;
import metrics.ExtensionsProvider;
import metrics.ExtensionsProviderApi34;
import metrics.ExtensionsProviderBase;

public final class WindowMetricsCalculatorImpl implements WindowMetricsCalculator {

    public final ExtensionsProvider extensionsProvider;

    public WindowMetricsCalculatorImpl() {
        super();
        ExtensionsProvider provider;
        // The provider is fixed per instance and reused for every computation.
        if(Build.VERSION.SDK_INT >= 34) {
            provider = ExtensionsProviderApi34.INSTANCE;
        }
        else {
            provider = ExtensionsProviderBase.INSTANCE;
        }
        this.extensionsProvider = provider;
        Helpers.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    @Override
    public final WindowMetrics computeCurrentWindowMetrics(Context context) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // On API 31, for example, the middle branch selects ComputerApi30.
        return (sdkInt >= 34 ? ComputerApi34.INSTANCE : sdkInt >= 30 ? ComputerApi30.INSTANCE : ComputerBase.INSTANCE).compute(context, this.extensionsProvider);
    }
}
