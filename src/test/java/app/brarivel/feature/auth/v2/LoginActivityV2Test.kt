package app.brarivel.feature.auth.v2

import android.app.Activity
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
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.App
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The login activity (LoginActivityV2) and its graph: an email sign-up from the sign-up form turns the
// anonymous session into the new account and closes the activity; a password reset mails the link.
@RunWith(RobolectricTestRunner::class)
class LoginActivityV2Test {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun emailSignUpLinksTheAnonymousUserAndCloses() {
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
        type(login, "Email", "ada.signup@example.com")
        type(login, "Password", "secret123")
        val signUp = nodes(login.window.decorView).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Sign up" } == true
        }
        assertTrue(signUp.config[SemanticsActions.OnClick].action!!())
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

    private fun texts(activity: Activity) =
        nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun type(activity: Activity, label: String, text: String) {
        val field = nodes(activity.window.decorView).first {
            it.config.getOrNull(SemanticsActions.SetText) != null &&
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true
        }
        assertTrue(label, field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)))
        idle()
    }

    private fun idle() = repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += nodes(view.getChildAt(i))
        return out
    }
}
