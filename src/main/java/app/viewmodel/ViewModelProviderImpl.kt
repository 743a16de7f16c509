/*
 * Returns the view model cached under a key or creates one through the factory, with every call on
 * this provider run under one lock.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.sync.SynchronizedObject
import kotlin.reflect.KClass

internal class ViewModelProviderImpl constructor(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {

    private val lock = SynchronizedObject()

    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        synchronized(lock) {
            val viewModel = store[key]

            // isInstance is false for null or for another class, so either case builds a new
            // instance.
            if (modelClass.isInstance(viewModel)) {
                (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }

            // A fresh copy of the defaults gets the key, leaving defaultExtras unchanged.
            val extras = MutableCreationExtras(defaultExtras).apply {
                this[ViewModelProvider.VIEW_MODEL_KEY] = key
            }

            // Falls back from the KClass overload to the Class overloads for factories that lack
            // the newer methods.
            val instance = try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }

            // Replaces and clears any previous instance stored under the key.
            store.put(key, instance)
            return instance
        }
    }
}
