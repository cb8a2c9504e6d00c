package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.teaser3.ViewModelFactory
import kotlin.reflect.KClass

/**
 * The view model of [modelClass] in [owner]'s store, under [key] when one is given. When the
 * extras carry a creation callback (util.ExtrasBuilder), a missing model is built by it;
 * otherwise by the owner's default factory, which for the activities is the component's.
 * The scope argument is a dependency-injection scope the app never sets up.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun j4.O(
    modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, key: String?, scope: Any?,
    extras: CreationExtras, composer: Composer,
): ViewModel {
    val create = extras[ViewModelFactory.sharedInstance] as ((Any?) -> Any?)?
    val factory = when {
        create != null -> object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(extras) as T
        }
        owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
        else -> ViewModelProvider.NewInstanceFactory()
    }
    val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}
