/*
 * Resolves a ViewModel of the given class from the owner's store inside a composition by first
 * choosing a provider and then looking it up. An explicit factory takes priority over the owner's
 * default factory, which takes priority over the plain provider.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Возвращает ViewModel из хранилища владельца: через переданную фабрику,
 * фабрику владельца по умолчанию или стандартный провайдер
 */
@Composable
fun <T : ViewModel> createViewModel(
    modelClass: Class<T>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): T {
    val kotlinModelClass = modelClass.kotlin

    val viewModelProvider = if (factory != null) {
        ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras,
        )
    } else {
        // Only this branch does not pass extras, because the provider is built from the owner
        // alone.
        ViewModelProvider.create(viewModelStoreOwner)
    }

    // A non-null key lets several instances of one class live in the same store; without a key the
    // provider uses its default key for the class.
    return if (key != null) {
        viewModelProvider[key, kotlinModelClass]
    } else {
        viewModelProvider[kotlinModelClass]
    }
}
