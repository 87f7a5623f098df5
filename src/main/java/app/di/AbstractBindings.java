package app.di;

import app.component.GeneratedPart;
import app.factories.ViewModelMapping;

/**
 * Joins the view model map source with GeneratedPart; no members.
 */
public abstract class AbstractBindings
        implements ViewModelMapping.Source,
        GeneratedPart,
        dagger.hilt.android.components.ViewModelComponent {
}
