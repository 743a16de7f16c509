/*
 * Sign-in failures that the login failure reporter tells apart: a wrapper around the real cause,
 * and the outcomes that are expected, already handled or ignored, which it does not report.
 */
package app.auth.errors

open class LoginWrapperException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class IgnoredLoginException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class ExpectedLoginException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class HandledLoginException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
