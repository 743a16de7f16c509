/*
 * One function object whose branch is picked by the integer given at construction. The two stored
 * objects are cast to whatever types that branch needs, and a mismatched type makes the cast throw
 * ClassCastException.
 */
package auth.login

import app.brarivel.data.model.TabSection
import app.brarivel.data.model.TextField
import app.brarivel.ui2.ThreadScopeCallback
import app.sleep.screen.SleepScreenState
import app.sleep.screen.SleepScreenViewModel
import h1.n0_2
import kotlinx.coroutines.CoroutineScope
import v1.w_2
import y.t0_2
import y.a1_2
import y.t1_2

class DispatchingFunction : (Any) -> Any {
    override fun invoke(input: Any) : Any {
        when (field) {
            // Case 0 builds a new login state from the view model's current value with the given
            // text field applied. The input state is only cast.
            0 -> {
                input as LoginScreenState
                val viewModel = value as LoginViewModel
                val textField = argument as TextField
                return LoginViewModel.withTextFieldUpdated(viewModel.value, textField)
            }

            // Case 1 returns a new SleepScreenState built only from the given tab sections.
            1 -> {
                input as SleepScreenState
                val viewModel = value as SleepScreenViewModel
                viewModel.value as SleepScreenState
                val headers = argument as List<TabSection>
                return SleepScreenState(headers)
            }

            else -> {
                // Any other code wraps a ThreadScopeCallback for the current thread and scope in
                // w_2, passes it to g on the target, and returns the target wrapped in t1_2.
                input as n0_2
                val thread = Thread.currentThread()
                val scope = argument as CoroutineScope
                val obj = ThreadScopeCallback(4, thread, scope)
                val obj1 = w_2(obj)
                val target = value as t0_2
                (target as a1_2).g(obj1)
                return t1_2(target)
            }
        }
    }

    private var argument: Any? = null
    private var value: Any? = null
    /**
     * Any value other than 0 or 1 takes the last branch of invoke.
     */
    private var field: Int = 0

    constructor(i: Int, obj: Any?, obj2: Any?) {
        this.field = i
        this.value = obj
        this.argument = obj2
    }
}
