/*
 * Waits three seconds, then calls popShowMessage once; if cancelled during the delay, the call
 * never happens.
 */
package messages

import kotlinx.coroutines.delay

class UserMessageCoroutine(private val popShowMessage: () -> Unit) {
 suspend fun run() {
 delay(3000L)
 popShowMessage()
 }
}
