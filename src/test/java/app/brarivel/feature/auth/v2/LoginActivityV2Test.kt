package app.brarivel.feature.auth.v2

import android.app.Activity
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

// The login activity as the coordinator opens it: its graph starts on the sign-up form, and an email
// sign-up turns the anonymous session into the new account and closes the activity.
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
