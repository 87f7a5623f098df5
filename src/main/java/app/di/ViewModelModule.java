/*
 * Activity-level component that creates the fragment component builder and the view model
 * factories, passing its AppComponent and ComponentManager on to both. Its three lifecycle
 * callbacks are empty.
 */
package app.di;

import viewmodel.ViewModelFactories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelModule extends BaseComponent {

    public final AppComponent component;

    public final ComponentManager holder;

    /**
     * Handed to each fragment builder so that builder can reach this activity component.
     */
    public final ViewModelModule self = this;

    public ViewModelModule(final AppComponent component,
                    final ComponentManager holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final Callback fragmentComponentBuilder() {
        return new Callback(component, holder, self);
    }

    @Override
    public final ViewModelFactories.InternalFactories viewModelFactories() {
        // Class names of the view models this component can create.
        ArrayList<String> keys = new ArrayList<>(2);
        keys.add("com.soldelin.tropicalislan.ui.activity.browsescreen.BrowserViewModel");
        keys.add("com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel");
        // Two names take the third branch; the HashSet removes duplicates, so a name listed twice
        // still gives one key, and a single name would give a singleton set.
        Set<String> keySet = keys.isEmpty() ? Collections.<String>emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(keys));
        // A new factory is made on each call, but it shares the component and manager, so its view
        // models draw on the same AppComponent providers.
        ViewModelFactory factory = new ViewModelFactory(component, holder);
        return new ViewModelFactories.InternalFactories(keySet, factory);
    }

    @Override
    public final void attach() {
    }

    @Override
    public final void bind() {
    }

    @Override
    public final void prepare() {
    }
}
