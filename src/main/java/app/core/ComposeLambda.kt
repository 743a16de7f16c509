/*
 * Each instance wraps one of three composable calls, and the constructor that built it decides
 * which one. The constructor stores that choice in kind and keeps the call's two arguments as
 * untyped fields. invoke switches on kind, casts the fields back to the types that constructor
 * took and makes the call with a dirty value from ContentUtils.spreadBits. It always returns Unit.
 */
package app.core

import androidx.compose.runtime.Composer
import yd.ArticleReaderScreenKt
import app.onboarding.discount.ContentUtils
import app.onboarding.discount.SecretDiscountSubscriptionScreenKt
import app.brarivel.navigation.NavigationCoordinator
import app.ui.ComposeHost

class ComposeLambda : Function2<Composer, Int, Any> {
    /**
     * 0 comes from the ComposeHost and Function1 constructor, 1 from the NavigationCoordinator and
     * Function0 one, and 2 from the two-String one.
     */
    val kind: Int
    val flags: Int
    val first: Any
    val second: Any

    constructor(first: NavigationCoordinator, second: Function0<Unit>, i: Int, flags: Int) {
        this.kind = 1
        this.first = first
        this.second = second
        this.flags = flags
    }

    constructor(first: String, flags: Int, i: Int, second: String) {
        this.kind = 2
        this.first = first
        this.second = second
        this.flags = flags
    }

    /**
     * Any kind other than 0 or 1 takes the ArticleHeader branch, so its casts to String hold only
     * for the two-String constructor.
     */
    override fun invoke(composer: Composer, changed: Int): Any {
        when (this.kind) {
            0 -> {
                // Only kind 0 builds its dirty value from the stored flags, with the low bit
                // forced on. The other branches spread fixed constants.
                val dirty = ContentUtils.spreadBits(this.flags or 1)
                kotlin.jvm.internal.j0_2.a(this.first as ComposeHost, this.second as Function1<*, *>, composer, dirty)
                return Unit
            }
            1 -> {
                val dirty = ContentUtils.spreadBits(9)
                // flags goes after the dirty value here, while ArticleHeader below takes flags
                // before the composer.
                SecretDiscountSubscriptionScreenKt.SubscriptionScreen(this.first as NavigationCoordinator, this.second as Function0<Unit>, composer, dirty, this.flags)
                return Unit
            }
            else -> {
                val dirty = ContentUtils.spreadBits(1)
                val description = this.second as String
                val flags = this.flags
                ArticleReaderScreenKt.ArticleHeader(this.first as String, description, flags, composer, dirty)
                return Unit
            }
        }
    }

    constructor(first: ComposeHost, second: Function1<*, *>, flags: Int) {
        this.kind = 0
        this.first = first
        this.second = second
        this.flags = flags
    }
}
