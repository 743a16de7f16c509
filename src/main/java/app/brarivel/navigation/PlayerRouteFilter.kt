/*
 * Kind 0 yields scope.b's result except for one route pair, and any other kind only type-checks
 * its argument.
 */
package app.brarivel.navigation

class PlayerRouteFilter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as x.x_2
                val initialRoute = (scope.e() as androidx.navigation.d_2).b.v_3
                val targetRoute = (scope.f() as androidx.navigation.d_2).b.v_3

                val z = "player/{playerItem}"
                val w = "sessionEnd/{sessionEndData}"
                // When the initial v_3 equals player/{playerItem} and the target v_3 equals
                // sessionEnd/{sessionEndData}, null is returned; any other pair, the reverse
                // included, gets scope.b's result.
                if (initialRoute != z || targetRoute != w) scope.b(3, y.m_2.c(300, 6, null), x.w_2.a) else null
            }
            else -> {
                value as w2.b2_2.a_2
                Unit
            }
        }
    }
}
