/*
 * Collects service factories into the registrations list in call order; singleton and factory each
 * append their new factory, then return it for further setup.
 */
package app.di

class RegistrationBuilder {
    val registrations = mutableListOf<ServiceFactory<*>>()

    fun <T> singleton(create: ServiceResolver.() -> T) : SingletonFactory<T>
    {
        val result = SingletonFactory(create)
        registrations.add(result)
        return result
    }


    fun <T> factory(sType: Class<T>) : ReflectiveFactory<T> {
        val result = ReflectiveFactory(sType)
        registrations.add(result)
        return result
    }
}
