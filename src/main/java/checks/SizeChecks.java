/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged several modules
 * into this class; kind tells which one the instance stands for.
 */
package checks;

public final class SizeChecks {
    public final int kind;

    public SizeChecks(int kind) {
        this.kind = kind;
    }
}
