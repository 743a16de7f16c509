/*
 * Application-wide module that BaseApplication creates for AppComponent. R8 merged it into the
 * helper bag androidx.activity.l0_2 (kind 10), which can't be built; kind tells which module the
 * instance stands for.
 */
package activity;

public final class ActivityModule {
    public final int kind;

    public ActivityModule(int kind) {
        this.kind = kind;
    }
}
