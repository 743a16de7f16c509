package app.viewmodel

/**
 * A map of keys to data to pass to the [ViewModelProvider.Factory.create] call.
 */
abstract class CreationExtras {
    /**
     * Key for use in [CreationExtras].
     *
     * @see CreationExtras
     */
    interface Key<T>

    /**
     * Equality, hashing and toString use only this map, so instances of different subclasses with
     * the same entries are equal.
     */
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the value stored under [key] in [CreationExtras], otherwise, it returns null.
     *
     * @param T type of the value stored under the key
     * @param key instance of [Key]
     * @return instance of type [T] from [CreationExtras]. If nothing is stored under [key],
     * it returns null.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An empty [CreationExtras].
     */
    object Empty : CreationExtras() {
        /**
         * Empty never reads its map, so every lookup returns null; it equals any other instance
         * with no entries.
         */
        override fun <T> get(key: Key<T>): T? = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CreationExtras) return false
        return this.extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
