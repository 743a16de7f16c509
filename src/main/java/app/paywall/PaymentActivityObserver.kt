/*
 * Registers a fragment lifecycle callback only on the payment activity matched by its fully
 * qualified class name, after passing that activity's window and false to h1_2.a. When the
 * callback's d fires for an n_2 fragment, it takes the hosting activity's window, builds a t2_2,
 * s2_2 or l2_2 from it according to the API level, and calls f(false) on the result. The other
 * activity lifecycle hooks do nothing.
 */
package app.paywall

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n_2
import androidx.fragment.app.t_2
import f5.e0_2
import f5.h1_2
import f5.l2_2
import f5.s2_2
import f5.t2_2

object PaymentActivityObserver : Application.ActivityLifecycleCallbacks {

    /**
     * One shared callback instance, registered on the fragment manager of each matching activity.
     */
    val fragmentCallback = object : FragmentManager.l_2() {
        override fun d(fm: FragmentManager, f: Fragment) {
            if (f is n_2) {
                val window = f.requireActivity().window
                val insetsHelper = e0_2(window.decorView)
                val sdk = Build.VERSION.SDK_INT
                when {
                    // Thresholds are checked from the highest down: level 35 and above gets t2_2,
                    // 30 to 34 gets s2_2 (for example 33), and anything lower gets l2_2.
                    sdk >= 35 -> t2_2(window, insetsHelper)
                    sdk >= 30 -> s2_2(window, insetsHelper)
                    else -> l2_2(window, insetsHelper)
                }.f(false)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An exact string comparison, so no other activity class matches; the t_2 check is what
        // gives access to supportFragmentManager.
        if (activity is t_2 && activity.componentName.className == "ru.quasavia.sdk.ui.PaymentActivity") {
            h1_2.a(activity.window, false)
            activity.supportFragmentManager.W(fragmentCallback, false)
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
