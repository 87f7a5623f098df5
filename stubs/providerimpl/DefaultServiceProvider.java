// Stands in for the library's single built-in service provider that EnumUtils.loadProviders constructs.
package providerimpl;

import provider.ServiceProvider;

public final class DefaultServiceProvider implements ServiceProvider {
    public DefaultServiceProvider() {
    }
}
