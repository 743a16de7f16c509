package reminder;

import androidx.fragment.app.FragmentManager;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Effect cleanup tied to a single key. On dispose, that key is passed to the fragment manager's
 * clearFragmentResultListener().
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
        this.fragmentManager.clearFragmentResultListener(this.key);
    }
}
