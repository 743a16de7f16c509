package app.brarivel.feature.auth.v2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.App
import app.brarivel.ui.AppLaunch
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The login activity (LoginActivityV2) and its graph: an email sign-up from the sign-up form, its bad
// address corrected, turns the anonymous session into the new account and closes the activity; a
// password reset mails the link; a phone sign-in confirms the SMS code; the country picker sets the
// phone field's code.
@RunWith(RobolectricTestRunner::class)
class LoginActivityV2Test {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun emailSignUpLinksTheAnonymousUserAndCloses() {
        AppLaunch.resumeComposeDispatcher()
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously()
        idle()
        val anonymousUid = auth.currentUser!!.uid
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationCoordinator.openLoginActivity(host, From.PROFILE)
        val intent = shadowOf(host).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivityV2::class.java, intent).setup().get()
        repeat(20) { idle() }

        type(login, "Name", "Ada")
        type(login, "Email", "ada.signup@exam")
        type(login, "Password", "secret123")
        click(login, "Sign up") // a bad address: its error shows and the field takes the focus
        waitFor { "Enter a valid email".takeIf { it in texts(login) } }
        type(login, "Email", "ada.signup@example.com")
        click(login, "Sign up")
        repeat(400) { if (!login.isFinishing) idle() }

        assertTrue(login.isFinishing)
        val user = auth.currentUser!!
        assertEquals(anonymousUid, user.uid)
        assertFalse(user.isAnonymous)
        assertEquals("ada.signup@example.com", user.email)
        assertEquals("Ada", user.displayName)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    // Job 13: the edit-account sheet opens the activity with the address (restorePasswordEmail); Send
    // mails the reset link and the graph moves on to the sent screen. Its own sandbox (a distinct
    // instrumentation key): after an earlier test's Compose activity, a later one may not recompose after a click.
    @Test
    @Config(instrumentedPackages = ["app.brarivel.feature.auth.v2"])
    fun passwordResetSendsTheMailAndShowsTheSentScreen() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ada.reset@example.com", "secret123")
        idle()
        val intent = Intent(app, LoginActivityV2::class.java).putExtra("restorePasswordEmail", "ada.reset@example.com")
        val login = Robolectric.buildActivity(LoginActivityV2::class.java, intent).setup().get()
        repeat(20) { idle() }

        val send = nodes(login.window.decorView).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Send" } == true
        }
        assertTrue(send.config[SemanticsActions.OnClick].action!!())
        val sent = "We sent a reset link to ada.reset@example.com"
        repeat(200) { if (sent !in texts(login)) idle() }

        assertTrue(texts(login).toString(), sent in texts(login))
        assertTrue(auth.sentPasswordResetEmails.contains("ada.reset@example.com"))
    }

    // Job 12: an account with a phone number signs in from the login form's phone tab. The stand-in
    // "sends" the SMS code (read back as the phone would show it); after the countdown "Send again"
    // sends a new one, and typing it signs the account in and closes the activity. Own sandbox, as above.
    @Test
    @Config(instrumentedPackages = ["auth.login"])
    fun phoneSignInConfirmsTheSmsCodeAndCloses() {
        val phone = "+12025550143"
        val uid = phoneAccount(phone)
        val login = openPhoneSignIn()
        type(login, null, "2025550143")
        click(login, "Log in")
        val first = waitFor { auth.sentSmsCodes.remove(phone) }
        waitFor { texts(login).takeIf { "Enter the code" in it && "Log in" !in it } } // the login screen has left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // the resend countdown
        click(login, "Send again")
        val code = waitFor { auth.sentSmsCodes[phone] }
        assertNotEquals(first, code)
        type(login, null, code)
        repeat(400) { if (!login.isFinishing) idle() }

        assertTrue(login.isFinishing)
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals(phone, auth.currentUser!!.phoneNumber)
    }

    // Job 14: the flag and code of the phone field open the country picker; the country chosen there
    // gives the field its code, and a number of that country is sent its code.
    @Test
    @Config(instrumentedPackages = ["countryselect"])
    fun countryPickerSetsThePhoneFieldsCode() {
        val phone = "+4930123456"
        phoneAccount(phone)
        val login = openPhoneSignIn()
        click(login, "+1")
        val sheet = waitFor { (login.supportFragmentManager.findFragmentByTag("SelectCountryBottomSheet") as? DialogFragment)?.dialog }
        type(sheet, null, "Germany")
        click(sheet, "Germany")
        waitFor { "+49".takeIf { it in texts(login) } }
        type(login, null, "30123456")
        click(login, "Log in")
        waitFor { auth.sentSmsCodes[phone] }
    }

    private val auth get() = FirebaseAuth.getInstance()

    /** An account that signed up with [phone] earlier; the session is anonymous again, as after a sign-out. */
    private fun phoneAccount(phone: String): String {
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            var id: String? = null
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) { id = verificationId }
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
            override fun onVerificationFailed(exception: FirebaseException) {}
        }
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phone).setCallbacks(callbacks).build())
        idle()
        auth.signInWithCredential(PhoneAuthProvider.getCredential(callbacks.id!!, auth.sentSmsCodes.remove(phone)!!))
        val uid = auth.currentUser!!.uid
        auth.signOut()
        auth.signInAnonymously()
        idle()
        return uid
    }

    /** The coordinator's login intent, then the sign-in form's phone tab. */
    private fun openPhoneSignIn(): LoginActivityV2 {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationCoordinator.openLoginActivity(host, From.PROFILE)
        val login = Robolectric.buildActivity(LoginActivityV2::class.java, shadowOf(host).nextStartedActivity).setup().get()
        repeat(20) { idle() }
        val toSignIn = nodes(login.window.decorView).first { n -> n.config.any { it.key.name == "LinkTestMarker" } }
        assertTrue(toSignIn.config[SemanticsActions.OnClick].action!!())
        idle()
        click(login, "Phone number")
        return login
    }

    private fun click(window: Any, text: String) {
        val node = waitFor {
            nodes(decor(window)).lastOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
            }
        }
        assertTrue(text, node.config[SemanticsActions.OnClick].action!!())
        idle()
    }

    private fun decor(window: Any): View = if (window is Activity) window.window.decorView else (window as Dialog).window!!.decorView

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(400) { read()?.let { return it }; idle() }
        throw AssertionError("timed out")
    }

    private fun texts(activity: Activity) =
        nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // A null label takes the window's only unlabelled field.
    private fun type(window: Any, label: String?, text: String) {
        val field = waitFor {
            nodes(decor(window)).firstOrNull {
                it.config.getOrNull(SemanticsActions.SetText) != null &&
                    (it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } ?: false) == (label != null)
            }
        }
        assertTrue(label, field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)))
        idle()
    }

    private fun idle() = repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        // Robolectric draws no frame after an invalidation, the pass where Compose lays out changed
        // nodes (a field's new text); the screen is read after that pass, as the device has it.
        if (view is ViewRootForTest) walk(view.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += nodes(view.getChildAt(i))
        return out
    }
}
