/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged several modules
 * into this class; kind tells which one the instance stands for.
 */
package storage;

public final class StorageModule {
    public final int kind;

    public StorageModule(int kind) {
        this.kind = kind;
    }
}
