// Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (its getHiltViewModelMap() is viewModelProviders()).
package app.factories;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapping {
    private ViewModelMapping() {
    }

    public interface Source extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> viewModelProviders();

        @Override
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModelProviders();
        }
    }
}
