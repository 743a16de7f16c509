/*
 * Base activity that applies the locale and fixes the font scale before resources load, and draws
 * edge-to-edge with transparent bars. It counts started activities in AppState to announce when
 * the app comes to the foreground. Between onStart and onStop it binds itself and its launcher to
 * the purchase flow's registry.
 */
package app.systembars

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.base.EdgeToEdge
import languageswitch.LocaleHelper
import app.brarivel.navigation.AppState
import app.billing.QuasaViaCheckout
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {

    final override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            LocaleHelper.applySavedLanguage(it)
            // The copied configuration uses fontScale 1, so the system font size setting is
            // ignored. LocaleHelper.applySavedLanguage runs on the incoming context first.
            it.createConfigurationContext(Configuration(it.resources.configuration).apply { fontScale = 1f })
        }
        super.attachBaseContext(context)
    }
    lateinit var purchaseBinding: QuasaViaCheckout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is created in onCreate because onStart reads it, and the lateinit property would
        // throw if read earlier.
        purchaseBinding = QuasaViaCheckout(this)
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ) { true },
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ) { true }
        )
        EdgeToEdge.disableNavigationBarContrast(window)
    }

    final override fun onStart() {
        super.onStart()
        AppState.startedCount++
        if (AppState.startedCount == 1) {
            android.util.Log.d("app state", "resumed")
            AppState.listeners.forEach { it() }
        }
        // Hand this activity and its launcher to the purchase flow while it is visible
        val launcherRegistry = purchaseBinding.component.paymentsApi
        val activity = purchaseBinding.activity
        val launcher = purchaseBinding.launcher
        launcherRegistry.activityRef = WeakReference(activity)
        launcherRegistry.resultCallback = launcher
    }

    final override fun onStop() {
        super.onStop()
        AppState.startedCount--
        if (AppState.startedCount <= 0) {
            android.util.Log.d("app state", "paused")
            AppState.startedCount = 0
        }
        // Release the purchase flow only if it is still bound to this activity
        val launcherRegistry = purchaseBinding.component.paymentsApi
        val activity = purchaseBinding.activity
        // The next activity's onStart may already have rebound the registry, because it runs
        // before this onStop. Clearing the registry then would drop that newer binding.
        if (launcherRegistry.activityRef?.get() !== activity) {
            return
        }
        launcherRegistry.activityRef = null
        launcherRegistry.resultCallback = null
    }
}
