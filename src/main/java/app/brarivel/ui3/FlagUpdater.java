/*
 * Returns a copy of the incoming PlayerScreenState made with copy$default, passing the stored flag
 * as the third value. Input that is not a PlayerScreenState fails the cast with
 * ClassCastException.
 */
package app.brarivel.ui3;

import kotlin.jvm.functions.Function1;

public final class FlagUpdater implements Function1 {
	public final boolean enabled;

	public FlagUpdater(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object obj) {
		PlayerScreenState playerScreenState = (PlayerScreenState)obj;
		return PlayerScreenState.copy$default(
				playerScreenState, null, null, enabled,
				null, null, null, null, false, 0L,
				0.0f, 0.0f, null, null, null, null, false, null,
				false, null, 67108855);
	}
}
