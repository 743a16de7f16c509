/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged several modules
 * into this class; kind tells which one the instance stands for.
 */
package strings;

public final class StringModule {
    public final int kind;

    public StringModule(int kind) {
        this.kind = kind;
    }
}
