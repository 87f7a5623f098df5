/*
 * Supplies the map from view model class name to provider that view model lookups use. Each
 * provider holds the AppComponent and a fixed id. Every get builds a new view model from the
 * component's store, network, repository and context dependencies, and nothing is cached here.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api.ApiRepository;
import app.user.UserDaoHolder;

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowserViewModel;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapModule extends AbstractBindings {

    public ViewModelProvider<ViewModel> browserProvider;

    public ViewModelProvider<ViewModel> splashProvider;

    public ViewModelMapModule(final AppComponent module, final ComponentManager componentManager) {
        this.browserProvider = new ViewModelProvider<ViewModel>(module, 0);

        this.splashProvider = new ViewModelProvider<ViewModel>(module, 1);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A LinkedHashMap keeps insertion order, and a capacity of 3 holds the two entries without
        // resizing.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>(3);
        // These keys repeat the names listed in ViewModelModule.viewModelFactories; changing one
        // list without the other makes the two disagree.
        map.put("com.soldelin.tropicalislan.ui.activity.browsescreen.BrowserViewModel", browserProvider);
        map.put("com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel", splashProvider);
        // With two entries the unmodifiable branch runs, so callers cannot add or remove
        // providers.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    // id 0 builds the browser view model, id 1 the splash view model.
    public static final class ViewModelProvider<T> implements Provider<T> {

        public final AppComponent module;

        public final int id;

        public ViewModelProvider(final AppComponent module, final int id) {
            this.module = module;
            this.id = id;
        }

        @Override
        public final T get() {
            // The id is fixed when the provider is built, so a given provider always yields the
            // same kind of view model, each time as a new instance.
            switch (id) {
                case 0:
                    // The unchecked cast assumes T is a supertype of the built view model; any
                    // other T fails only where the value is used.
                    return (T) new BrowserViewModel(module.localStore.get(),
                            module.networkClient.get());
                case 1: {
                    UserDaoHolder localStore = module.localStore.get();
                    ApiRepository apiRepository = module.apiRepository.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.appModule);
                    // The context comes from the module, not a provider, so it is checked by hand.
                    // Null fails here rather than inside SplashViewModel.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) new SplashViewModel(localStore, apiRepository, context);
                }
                // Any id other than 0 or 1 ends here; for example, new ViewModelProvider(module,
                // 2).get() throws AssertionError(2).
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
