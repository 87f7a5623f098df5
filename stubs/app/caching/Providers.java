// Stands in for Dagger's DoubleCheck.provider (a provider that builds its value once and caches it).
package app.caching;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> cached(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
