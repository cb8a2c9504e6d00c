package app.provider;

/** Marks the view-model scope's holder of providers, so that it can be looked up as an entry point. */
public interface ProviderHost extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
