/*
 * A lifecycle owner that also gives callers its SavedStateRegistry.
 */
package ga;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
