/*
 * Application-wide module that BaseApplication creates for AppComponent.
 */
package player;

public final class PlayerModule {
}
