package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's view-model lookup under the name that the older screens' view-model providers call: the
 * view model lives in the given store and is created once from the scope's definition.
 */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V {
            @Suppress("UNCHECKED_CAST")
            return scope.get(vmClass, qualifier, parameters) as V
        }
    }
    val provider = ViewModelProvider.create(viewModelStore, factory, extras)
    return if (key != null) provider[key, vmClass] else provider[vmClass]
}
