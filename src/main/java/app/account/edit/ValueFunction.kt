package app.account.edit

import app.brarivel.data.model.TextField
import components.TextFieldStates
import graphics.LayerNode
import textinput.TextInputState
import app.validation.NameValidator

// Bodies of two unrelated one-argument lambdas sharing one class:
// `kind` selects the body, `captured` holds the value it closes over.
class ValueFunction(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val name = captured as String?
                val inputState = TextInputState(name ?: "")
                TextFieldStates.setup(inputState)
                val field = TextField(
                    "",
                    inputState,
                    validator = NameValidator(),
                )
                // The name field is built with an empty first argument and a NameValidator, which
                // save() runs on submit.
                EditState.Name(field)
            }
            else -> {
                val owner = captured as LayerNode
                owner.drawLayerContent()
                Unit
            }
        }
    }
}
