/*
 * Base factory: create builds an instance using the registry, and types holds the classes it is
 * registered under.
 */
package app.di

import java.lang.reflect.InvocationTargetException

abstract class ServiceFactory<T> {
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    abstract fun create(registry: ServiceRegistry) : Any?
    val types = mutableSetOf<Class<*>>()

}
