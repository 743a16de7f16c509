package app.billing;

import java.lang.ref.WeakReference;

/**
 * The activity is held weakly, so this holder alone does not keep it alive.
 */
public final class ActivityHolder {
    public WeakReference<androidx.activity.ComponentActivity> activityRef;
    public androidx.activity.result.ActivityResultLauncher<ru.quasavia.sdk.configuration.PaymentConfiguration> resultCallback;
}
