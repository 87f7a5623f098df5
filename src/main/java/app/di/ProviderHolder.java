package app.di;

/**
 * Keeps the AppComponent for later use; nothing else.
 */
public final class ProviderHolder {

    public final AppComponent component;

    public ProviderHolder(final AppComponent component) {
        this.component = component;
    }
}
