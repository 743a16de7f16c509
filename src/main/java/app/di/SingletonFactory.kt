/*
 * Wraps a builder lambda and keeps its first non-null result, so later create calls return that
 * same instance; a null result is not kept, so the lambda runs again next time.
 */
package app.di

class SingletonFactory<T> : ServiceFactory<T> {

    var cachedValue : T? = null
    val factory : ServiceResolver.() -> T

    constructor(create: ServiceResolver.() -> T) :  super() {
        this.factory = create
    }

    override fun create(registry: ServiceRegistry): Any? {
        if(cachedValue != null)
            return cachedValue!!

        cachedValue = registry.factory();
        return cachedValue;
    }
}
