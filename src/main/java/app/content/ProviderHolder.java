/*
 * Builds one default Provider from a new ProviderSource when the class loads.
 */
package app.content;

import core.Provider;

import providers.Providers;

public final class ProviderHolder {
    public static final Provider defaultProvider = Providers.of(new ProviderSource());
}
