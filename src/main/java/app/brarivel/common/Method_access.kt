/*
 * Runs an action on a reflected method with it made accessible, and resets the flag only when this
 * call set it.
 */
package app.brarivel.common

import java.lang.reflect.Method

fun <T> Method.access(action: (Method) -> T): T {
    if (isAccessible) {
        return action(this)
    }
    try {
        isAccessible = true
        return action(this)
    } finally {
        isAccessible = false
    }
}
