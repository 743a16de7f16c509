package app.functions

import app.annotations.Annotations
import app.context.DownloadsRepository
import app.declarations.UserRepository
import app.resolvers.AnnotationResolver
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Zero-argument function with two variants: one hands a ref's current element to a callback,
 * the other resolves the lazy value of a [DownloadsRepository] together with an owner's annotations.
 */
class FunctionAdapter : () -> Any? {
    /**
     * kind selects the variant. 0 passes the ref's element to the callback and returns its Unit;
     * any other value returns the qualifier resolver's result.
     */
    private val kind: Int
    private val first: Any
    private val second: Any

    constructor(context: DownloadsRepository, owner: UserRepository) {
        kind = 1
        first = context
        second = owner
    }

    constructor(function: (Nothing) -> Unit, ref: ObjectRef<*>) {
        kind = 0
        first = function
        second = ref
    }

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Unit)((second as ObjectRef<*>).element)
            }
            else -> {
                // The owner's annotations are combined with the current lazy value of the context.
                val annotations: Annotations = (second as UserRepository).annotations
                val context = first as DownloadsRepository
                val resolver: AnnotationResolver = context.annotationResolver
                resolver.qualifierResolver.resolve(context.lazyValue.value, annotations)
            }
        }
    }
}
