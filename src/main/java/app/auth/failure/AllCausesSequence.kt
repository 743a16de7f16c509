/*
 * Lazily yields an error and then each of its causes in order, stopping at a null cause or at a
 * cause already yielded, compared by identity.
 */
package app.auth.failure

import java.util.Collections
import java.util.IdentityHashMap

// Обходит цепочку причин, начиная с самой ошибки; циклические ссылки обходятся один раз.
internal fun allCauses(error: Throwable): Sequence<Throwable> = sequence {
    val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
    var cause: Throwable? = error
    while (cause != null && seen.add(cause)) {
        yield(cause)
        cause = cause.cause
    }
}
