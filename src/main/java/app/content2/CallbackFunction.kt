package app.content2

import android.os.Parcelable
import app.effect.StateEffect
import app.brarivel.data.model.From

/**
 * Колбэк, действие которого выбирается по [kind]: клик по элементу
 * либо создание [StateEffect] из сохранённых значений.
 */
class CallbackFunction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Function1<Any, Any> {
    /**
     * Kind 0 casts the target to an item-click handler and the extra to `From`. A wrong type
     * throws `ClassCastException` only when invoked. Any other kind returns `StateEffect(1,
     * target, extra)`.
     */
    override operator fun invoke(p1: Any): Any =
        when (kind) {
            KIND_ITEM_CLICK -> (target as (Parcelable, From) -> Unit).invoke(
                p1 as Parcelable,
                extra as From,
            )
            else -> StateEffect(1, target, extra)
        }

    private companion object {
        const val KIND_ITEM_CLICK = 0
    }
}
