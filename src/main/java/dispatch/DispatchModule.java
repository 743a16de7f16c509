/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged several modules
 * into this class; kind tells which one the instance stands for.
 */
package dispatch;

public final class DispatchModule {
    public final int kind;

    public DispatchModule(int kind) {
        this.kind = kind;
    }
}
