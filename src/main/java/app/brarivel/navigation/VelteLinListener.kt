/*
 * Reacts to a result bundle from the rating screen by calling onNotSaved at most once per result,
 * then passing "showVelteLin" to the host's fragment manager.
 */
package app.brarivel.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.k0_2
import sessionend.SessionRating

class VelteLinListener(val onNotSaved: SessionRating.RatingCloseFunction, val host: FragmentActivity) : k0_2 {
    override fun b(bundle: Bundle, requestKey: String) {
        // The result carries no "saved" flag when the rating was not saved
        if (!bundle.containsKey("saved")) {
            onNotSaved.invoke()
        }
        // Reached on every result, whether or not the callback ran.
        host.supportFragmentManager.f("showVelteLin")
    }

}
