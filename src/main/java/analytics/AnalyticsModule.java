/*
 * Application-wide module that BaseApplication creates for AppComponent.
 */
package analytics;

public final class AnalyticsModule {
}
