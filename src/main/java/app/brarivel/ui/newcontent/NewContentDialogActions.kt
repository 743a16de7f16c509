/*
 * The dialog's callbacks, bound to its view model in the function-reference form that
 * NewContentSelectionContent builds: a selected card sets selectedIndex, start loads that content,
 * skip dismisses.
 */
package app.brarivel.ui.newcontent

class SelectedIndexSetter(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        (receiver as NewContentDialogViewModel).selectedIndex = position
    }
}

class LoadContentReference(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    () -> Unit {
    override fun invoke() = (receiver as NewContentDialogViewModel).loadContent()
}

class DismissFunction(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    () -> Unit {
    override fun invoke() = (receiver as NewContentDialogViewModel).dismiss()
}
