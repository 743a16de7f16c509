/*
 * A reducer that copies screen state with `isFavourite` set to the wrapped flag.
 */
package breathing

class FlagUpdateReducer(
    val javaClass: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return (obj as BreathingPlayerScreenState).copy(isFavourite = javaClass)
    }
}
