/*
 * Base for activities that applies the saved app language and a fixed font scale to the base
 * context, draws edge to edge with transparent system bars, and counts started activities in the
 * shared AppState so its listeners run when the first one starts.
 */
package app.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.brarivel.navigation.AppState
import languageswitch.LocaleHelper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Final so subclasses cannot skip it; the saved language is applied to newBase before its
     * configuration is copied, so the copy keeps that language while fontScale 1.0 keeps sp text
     * sizes from following the system setting.
     */
    final override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase)
            // Ignore the system font scale.
            val configuration = Configuration(newBase.resources.configuration)
            configuration.fontScale = 1.0f
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // detectDarkMode always returns true, so both bars take their dark-mode style whatever the
        // theme.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
                detectDarkMode = { _ -> true },
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
                detectDarkMode = { _ -> true },
            ),
        )
        EdgeToEdge.disableNavigationBarContrast(window)
    }

    final override fun onStart() {
        super.onStart()

        // The counter is shared by every BaseActivity, and listeners fire only on the 0 to 1 step;
        // a new activity's onStart runs before the previous one's onStop, so moving between
        // screens never reaches that step.
        ++AppState.startedCount
        if (AppState.startedCount == 1) {
            Log.d("app state", "resumed")
            // App in foreground
            AppState.listeners.forEach { it.invoke() }
        }
    }

    final override fun onStop() {
        super.onStop()

        --AppState.startedCount
        // Clamping to zero keeps the count from going negative; no listeners are called here.
        if (AppState.startedCount <= 0) {
            Log.d("app state", "paused")
            AppState.startedCount = 0
        }
    }
}
