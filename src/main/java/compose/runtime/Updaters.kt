/*
 * Compose's node Updater for Java callers (its members have mangled names): the set and init steps
 * of the generated Layout code, which write a value into the node being composed.
 */
package compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object Updaters {
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic fun <T> init(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).init(block)
}
