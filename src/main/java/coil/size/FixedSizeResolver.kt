/*
 * Resolves to the size given at construction, unchanged on every call.
 */
package coil.size

internal data class FixedSizeResolver(
    private val size: Size
) : SizeResolver {

    override suspend fun size() = size
}
