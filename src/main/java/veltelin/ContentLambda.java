/*
 * Composable body that shows the screen for the captured fragment. It passes two fragment-bound
 * callbacks, both built with kind 2, and changed flags of 0.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import callbacks.FragmentCallback;
import events.FragmentEventCallback;
import functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final VelteLinFragment fragment;

    public ContentLambda(VelteLinFragment session_fragment) {
        fragment = session_fragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Skips the content when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 0xb) == 2 && ((Composer) obj1).getSkipping()) {
            ((Composer) obj1).skipToGroupEnd();
        } else {
            // Both callback objects are created anew on every composition that does not skip, and
            // both are bound to the same fragment.
            VelteLinFragment session_fragment = fragment;
            VelteLinScreenKt.VelteLinScreen(new FragmentCallback(session_fragment, 2), new FragmentEventCallback(session_fragment, 2), ((Composer) obj1), 0);
        }
        return Unit.INSTANCE;
    }
}
