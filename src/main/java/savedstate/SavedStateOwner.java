/*
 * A lifecycle owner that also exposes a SavedStateRegistry.
 */
package savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {

    public abstract SavedStateRegistry getSavedStateRegistry();
}
