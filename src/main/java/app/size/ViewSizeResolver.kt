/*
 * Always returns the size given at construction; two resolvers are equal when their sizes are
 * equal, and hashCode delegates to size to match.
 */
package app.size

class FixedSizeResolver(private val size: Size, ) : SizeResolver {

    override suspend fun size(): Size {
       return size
    }

    override fun equals(other: Any?): Boolean {
      return when  {
          this === other -> true
          other !is FixedSizeResolver -> false
          this.size != other.size -> false
          else -> true
      }
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
