/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged several modules
 * into this class; kind tells which one the instance stands for.
 */
package tracing;

public final class TracingModule {
    public final int kind;

    public TracingModule(int kind) {
        this.kind = kind;
    }
}
