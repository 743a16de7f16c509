/*
 * Application-wide module that BaseApplication creates for AppComponent.
 */
package database;

public final class DatabaseModule {
}
