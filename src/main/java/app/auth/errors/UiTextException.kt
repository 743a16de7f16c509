package app.auth.errors

import glide.Text

/**
 * Carries final UI text; AuthErrorMapper returns it unchanged.
 */
open class UiTextException(
    open val text: Text
) : Throwable()
