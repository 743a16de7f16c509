/*
 * Lifecycle observer that wakes a waiting coroutine on start; its other callbacks keep
 * DefaultLifecycleObserver's empty defaults.
 */
package app.image;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coroutines.CancellableContinuation;

import kotlin.Unit;

// Resumes the given continuation when the lifecycle starts.
public final class LifecycleStartListener implements DefaultLifecycleObserver
{
	public final CancellableContinuation continuation;
	
	
	public LifecycleStartListener(final CancellableContinuation continuation)
	{
		super();
		
		this.continuation = continuation;
	}
	
	
	@Override
	public final void onStart(final LifecycleOwner owner)
	{
		// Resumes with Unit, so the waiting code receives only the signal, no value.
		this.continuation.resumeWith(Unit.INSTANCE);
	}
}
