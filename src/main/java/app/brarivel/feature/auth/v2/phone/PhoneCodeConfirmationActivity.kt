/*
 * Activity that calls the base onCreate first, then sets its Compose UI to
 * PhoneCodeConfirmationContent inside ContentHost, passing the activity itself as the argument.
 */
package app.brarivel.feature.auth.v2.phone

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import ui.ContentHost

@AndroidEntryPoint
class PhoneCodeConfirmationActivity : Hilt_PhoneCodeConfirmationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ContentHost {
                PhoneCodeConfirmationContent(this)
            }
        }
    }
}
