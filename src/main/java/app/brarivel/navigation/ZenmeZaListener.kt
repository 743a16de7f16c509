/*
 * Reacts to a result bundle by invoking onReAuth only when "zenmeZa" holds true, then passing
 * "showZenmeZa" to the host's fragment manager.
 */
package app.brarivel.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

class ZenmeZaListener(val onReAuth: () -> Unit, val host: FragmentActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key counts as false, so an empty bundle never triggers re-authentication.
        val saved = if (bundle.containsKey("zenmeZa")) bundle.getBoolean("zenmeZa") else false
        if (saved) {
            onReAuth.invoke()
        }
        host.supportFragmentManager.clearFragmentResult("showZenmeZa")
    }

}
