/*
 * Models a Facebook SDK outcome as success with a value, a cancellation with no data, or an error
 * carrying its FacebookException.
 */
package app.brarivel.feature.facebook

import com.facebook.FacebookException

sealed interface FacebookResult<out T> {
    data class Success<out T>(val result: T) : FacebookResult<T>

    class Cancel<out T> : FacebookResult<T>

    data class Error<out T>(val exception: FacebookException) : FacebookResult<T>
}
