package reminder;

import androidx.fragment.app.FragmentManager;

import composition.DisposableEffectResult;

/**
 * Effect cleanup tied to a single key. On dispose, that key is passed to the fragment manager's
 * f().
 */
public final class FragmentResultDisposable implements DisposableEffectResult {
    public final String key;
    public final FragmentManager fragmentManager;

    public FragmentResultDisposable(FragmentManager fragmentManager, String key) {
        this.fragmentManager = fragmentManager;
        this.key = key;
    }

    @Override
    public final void dispose() {
        this.fragmentManager.f(this.key);
    }
}
