/*
 * Cold flow that emits Unit at once, then after every period milliseconds, forever.
 */
package app.brarivel.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun tickerFlow(period: Long) = flow {
    delay(0)
    emit(Unit)
    while (true) {
        delay(period)
        emit(Unit)
    }
}
