/*
 * Whether a failure to open the subscription management page is one the account screen expects:
 * the backend refused the caller (no signed-in user, or not allowed). Such failures are tracked
 * once and not shown.
 */
package app.auth.errors

import com.google.firebase.functions.FirebaseFunctionsException

fun Throwable.isExpectedSubscriptionAccessFailure(): Boolean =
    this is FirebaseFunctionsException &&
        (code == FirebaseFunctionsException.Code.UNAUTHENTICATED || code == FirebaseFunctionsException.Code.PERMISSION_DENIED)
