/*
 * Indexes each factory under every class in its types set at construction, then builds services on
 * request by calling those factories with itself as the resolver. All map access and factory calls
 * happen under a lock on the map.
 */
package app.di

class ServiceRegistry(registrations: List<ServiceFactory<*>>) : ServiceResolver {

    private val factoriesByType: MutableMap<Class<*>, MutableList<ServiceFactory<*>>> = mutableMapOf()

    override fun <T : Any> resolve(sType: Class<T>): T {
        // Factories run while the lock is held; a factory that resolves further services re-enters
        // the lock, since JVM monitors are reentrant.
        val service = synchronized(factoriesByType){
            // When several factories share a type, the one registered last wins; an unregistered
            // type yields null and so the exception below.
            val factoryForService = factoriesByType[sType]?.lastOrNull()
            factoryForService?.create(this)
        }
        if (service == null) throw Exception("Service $sType could not be instantiated")
        return service as T
    }

    fun <T : Any> hasService(sType: Class<T>): Boolean {
        synchronized(factoriesByType){
            return factoriesByType.containsKey(sType)
        }
    }

    fun resolveAll(sType: Class<*>): List<Any> {
        synchronized(factoriesByType){
            val result = mutableListOf<Any>()
            if(factoriesByType.containsKey(sType)){
                val factoriesForType = factoriesByType[sType]!!
                for (factoryForService in factoriesForType) {
                    // Each factory for the type runs in registration order, and one null result
                    // aborts the whole call.
                    val obj = factoryForService.create(this) ?: throw Exception("Could not instantiate service: $factoryForService")
                    result.add(obj)
                }
            }

            return result
        }
    }

    init {
        for (registration in registrations) {
            for (sType in registration.types) {
                if (!factoriesByType.containsKey(sType)) factoriesByType[sType] = mutableListOf(registration)
                else factoriesByType[sType]!!.add(registration)
            }
        }
    }

    companion object
}
