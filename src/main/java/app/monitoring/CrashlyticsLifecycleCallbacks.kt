/*
 * Reports the current screen to Crashlytics. Each resumed activity's simple class name is set
 * under CURRENT_ACTIVITY. Each created FragmentActivity has a fragment callback passed to W on its
 * fragment manager, and that callback sets the fragment's simple class name under
 * CURRENT_FRAGMENT. All other activity lifecycle events do nothing.
 */
package app.monitoring

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import crashlytics.CrashlyticsLogger

class CrashlyticsLifecycleCallbacks(
    private val firebaseCrashlytics: CrashlyticsLogger,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Attaches the fragment tracking callbacks to this activity's fragment manager
            activity.supportFragmentManager.W(
                CrashlyticsFragmentCallbacks(firebaseCrashlytics)
            )
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume, so the name is set again when the user returns to an earlier
        // activity.
        firebaseCrashlytics.setCustomKey("CURRENT_ACTIVITY", activity::class.java.simpleName)
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    class CrashlyticsFragmentCallbacks(
        private val firebaseCrashlytics: CrashlyticsLogger,
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * Uses the runtime class, so a fragment subclass reports its own name rather than
         * Fragment.
         */
        override fun c(fm: FragmentManager, fragment: Fragment) {
            firebaseCrashlytics.setCustomKey("CURRENT_FRAGMENT", fragment::class.java.simpleName)
        }
    }
}
