/*
 * Registers a fragment lifecycle callback only on the payment activity matched by its fully
 * qualified class name, after letting that activity's window draw behind the system bars. When a
 * dialog fragment starts, the hosting activity's status bar gets light icons (dark appearance). The other
 * activity lifecycle hooks do nothing.
 */
package app.paywall

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object PaymentActivityObserver : Application.ActivityLifecycleCallbacks {

    /**
     * One shared callback instance, registered on the fragment manager of each matching activity.
     */
    val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f is DialogFragment) {
                val window = f.requireActivity().window
                // The insets controller picks its implementation by API level (35+, 30 to 34,
                // older).
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An exact string comparison, so no other activity class matches; the FragmentActivity check is what
        // gives access to supportFragmentManager.
        if (activity is FragmentActivity && activity.componentName.className == "ru.quasavia.sdk.ui.PaymentActivity") {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
