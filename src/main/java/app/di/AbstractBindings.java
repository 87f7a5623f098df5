package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the view model map source with GeneratedComponent; no members.
 */
public abstract class AbstractBindings
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
}
