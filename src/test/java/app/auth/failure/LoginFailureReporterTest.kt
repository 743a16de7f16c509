/*
 * Feeds LoginFailureReporter two failures and checks what reaches a recording Crashlytics
 * subclass. A GetCredentialCancellationException produces no report. A LoginStepException wrapping
 * an IOException produces exactly one report. Its keys carry the step from the exception, plus the
 * provider, login type and origin from LoginFailureContext, all in lower case.
 */
package app.auth.failure

import androidx.credentials.exceptions.GetCredentialCancellationException
import app.auth.errors.AuthAction
import app.auth.errors.AuthCredentials
import app.auth.errors.LoginStepException
import app.brarivel.data.model.AuthProvider
import app.brarivel.data.model.From
import app.injection.appComponent
import auth.login.LoginType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Login failure reporting: a cancelled Google sign-in is not sent to Crashlytics; a real failure is,
// keyed with the step of its LoginStepException and the screen's context.
@RunWith(RobolectricTestRunner::class)
class LoginFailureReporterTest {
    /**
     * Overrides recordException to keep each throwable with its key map, so the test can read back
     * exactly what the reporter recorded.
     */
    private class RecordingCrashlytics : FirebaseCrashlytics() {
        val reports = mutableListOf<Pair<Throwable, Map<String, String>>>()
        override fun recordException(throwable: Throwable, keys: Map<String, String>) {
            reports += throwable to keys
        }
    }

    @Test
    fun expectedFailuresStayUnreported() {
        val crashlytics = RecordingCrashlytics()
        val auth = appComponent.firebaseAuthProvider.get().apply { signOut() }
        val reporter = LoginFailureReporter(crashlytics, auth)
        val details = LoginFailureContext(AuthProvider.GOOGLE, AuthAction.SIGN_IN_WITH_CREDENTIAL, LoginType.SIGN_IN, From.PROFILE, null)

        reporter.report(GetCredentialCancellationException(), details)
        assertTrue(crashlytics.reports.isEmpty())

        reporter.report(LoginStepException(AuthCredentials.USER_EXISTS, IOException("offline")), details)
        val keys = crashlytics.reports.single().second
        assertEquals("user_exists", keys["login_step"])
        assertEquals("google", keys["login_provider"])
        assertEquals("sign_in", keys["login_mode"])
        assertEquals("profile", keys["login_from"])
        // With auth signed out before the reporter was built and a null last context field, the
        // user key is expected to read none.
        assertEquals("none", keys["login_user"])
    }
}
