/*
 * Each case reads or acts on the captured commonVariable when invoked with no argument. One case
 * extracts the query string from a URL, and another reads an image URL from fragment arguments.
 */
package app.brarivel.navigation

import app.brarivel.ui.share.v2.ShareDialogFragment
import breathing.IdRegistry
import auth.login.coroutines.LoginFieldId
import auth.login.coroutines.LoginViewModelFieldEventReference
import ru.quasavia.sdk.ui.PaymentActivity
import text.StringSearch
import urls.ParsedUrl
import util.ArrayLists

// Bodies of several small lambdas in one class; caseId selects which one runs
// and commonVariable holds the value the chosen body captured.
class ShareLambdas(@JvmField val commonVariable: Any?, @JvmField val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (caseId) {
        0 -> androidx.compose.runtime.i_2.g(commonVariable as String)

        1 -> ArrayLists.fromArray(commonVariable as Array<Any?>)

        // Returns the current number of registry entries at call time, not when the lambda was
        // created.
        2 -> (commonVariable as IdRegistry).entries.size

        3 -> {
            val arguments = (commonVariable as ShareDialogFragment).arguments
            // Missing arguments or a missing key both yield an empty string.
            arguments?.getString("IMAGE_URL_KEY") ?: ""
        }

        4 -> PaymentActivity.v(commonVariable as PaymentActivity)

        5 -> {
            val field = LoginFieldId.SIGN_UP
            (commonVariable as LoginViewModelFieldEventReference).invoke(field)
            Unit
        }

        // Query part of the URL: text after '?' up to an optional '#'.
        else -> {
            val baseUri = commonVariable as ParsedUrl
            // Adding 1 maps the not-found result -1 to 0, so 0 means there is no '?'. For
            // "a/b?x=1#top", '?' is at 3, so parameters start at 4.
            val startParamsAt = StringSearch.indexOfDefault(baseUri.fullUrl, '?', 0, false, 6) + 1
            if (startParamsAt == 0) {
                ""
            } else {
                val url = baseUri.fullUrl
                // Searching from the query start, e.g. '#' at 7 in "a/b?x=1#top" gives "x=1"; with
                // no '#' the query runs to the end.
                val endParamsAt = StringSearch.indexOfDefault(url, '#', startParamsAt, false, 4)
                if (endParamsAt == -1) {
                    url.substring(startParamsAt)
                } else {
                    url.substring(startParamsAt, endParamsAt)
                }
            }
        }
    }
}
