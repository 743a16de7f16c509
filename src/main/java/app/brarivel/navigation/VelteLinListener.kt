/*
 * Reacts to a result bundle from the rating screen by calling onNotSaved at most once per result,
 * then passing "showVelteLin" to the host's fragment manager.
 */
package app.brarivel.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

class VelteLinListener(val onNotSaved: () -> Unit, val host: FragmentActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The result carries no "saved" flag when the rating was not saved
        if (!bundle.containsKey("saved")) {
            onNotSaved.invoke()
        }
        // Reached on every result, whether or not the callback ran.
        host.supportFragmentManager.clearFragmentResult("showVelteLin")
    }

}
