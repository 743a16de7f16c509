/*
 * The dialog the fragment component injects through AccountInjector.injectSignInDialog: it receives
 * the app navigator. Nothing in the program shows it.
 */
package account

import androidx.fragment.app.DialogFragment
import app.brarivel.navigation.NavigationCoordinator

class SignInDialog : DialogFragment() {
    lateinit var appNavigator: NavigationCoordinator
}
