/*
 * Forwards every launch to SplashScreenActivity in a fresh task, clearing any existing task stack,
 * then finishes itself so it never remains on the back stack.
 */
package app.brarivel.ui.deeplink

import android.content.Intent
import android.os.Bundle
import app.brarivel.ui.splash.SplashScreenActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeeplinkActivity : Hilt_DeeplinkActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startActivity(Intent(this, SplashScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }
}
