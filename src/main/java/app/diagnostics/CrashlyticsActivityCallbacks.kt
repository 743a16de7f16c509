/*
 * Records the on-screen Activity and Fragment names as crash-report custom keys. When a
 * FragmentActivity is created, a fragment callback is registered on its fragment manager. Each
 * resumed Activity overwrites CURRENT_ACTIVITY with its simple class name.
 */
package app.diagnostics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Пишет в логи Firebase Crashlytics текущую открытую Activity/Fragment
 */
class CrashlyticsActivityCallbacks(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // The true flag makes the callback recurse into child fragment managers, so nested
            // fragments report too; each activity gets its own callback instance.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                CrashlyticsFragmentCallbacks(firebaseCrashlytics), true
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Only simple names are stored, so same-named activities in different packages look
        // identical in the key.
        firebaseCrashlytics.setCustomKey("CURRENT_ACTIVITY", activity::class.java.simpleName)
    }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    class CrashlyticsFragmentCallbacks(
        private val firebaseCrashlytics: FirebaseCrashlytics
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        /**
         * Overwrites CURRENT_FRAGMENT with the fragment's simple class name, so the key holds only
         * the latest fragment passed here.
         */
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            firebaseCrashlytics.setCustomKey("CURRENT_FRAGMENT", fragment::class.java.simpleName)
        }
    }
}
