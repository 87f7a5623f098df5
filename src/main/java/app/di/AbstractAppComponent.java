package app.di;

import app.component.GeneratedPart;
import app.startup.StartupHooks;

/**
 * Only joins the app startup interfaces; declares no members.
 */
public abstract class AbstractAppComponent
        implements Startable,
        StartupHooks.Entry,
        dagger.hilt.android.internal.managers.Cd8G9NL2lW2nUcnamkOuhfJpP_2.mIyvwCQewsh9MPKo9FCMdA2v3_2,
        GeneratedPart {
}
