package app.lazy;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dependency.DependencyHolder;

import java.util.Map;

import providers.FactoryProvider;

/**
 * Two merged parts of the view-model lookup, told apart by kind. Kind 0 is the registry over the
 * map of view-model class names that the activity component lists. Kind 1 builds a registered view
 * model: a new view-model scope over the creation extras' saved state, and its provider for the
 * class.
 */
public final class MapFactory implements LazyRegistry, ViewModelProvider.Factory {
    public final int kind;
    public final Object source;

    public MapFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean containsKey(Object key) {
        Object name = key instanceof Class ? ((Class<?>) key).getName() : key;
        return ((Map<?, ?>) this.source).containsKey(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        DependencyHolder scope = ((FactoryProvider) this.source).build(SavedStateHandleSupport.createSavedStateHandle(extras));
        javax.inject.Provider provider = scope.viewModelProvider(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (T) provider.get();
    }
}
