/*
 * Application-wide module that BaseApplication creates for AppComponent.
 */
package config;

public final class RemoteConfigModule {
}
