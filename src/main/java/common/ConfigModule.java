/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged several modules
 * into this class; kind tells which one the instance stands for.
 */
package common;

public final class ConfigModule {
    public final int kind;

    public ConfigModule(int kind) {
        this.kind = kind;
    }
}
