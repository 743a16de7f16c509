/*
 * Copies a PlayerScreenState, replacing only the formatted time, the progress and the buffer, and
 * leaves every other field as it was.
 */
package app.brarivel.ui3;

import app.util.ext.TimeUtils;

import kotlin.jvm.functions.Function1;

public final class PlayerStateCopier implements Function1 {
	public final float progress;
	public final float buffer;
	public final long timestamp;

	public PlayerStateCopier(float progress, float buffer, long timestamp) {
		super();
		this.timestamp = timestamp;
		this.progress = progress;
		this.buffer = buffer;
	}

	@Override
	public final Object invoke(Object state) {
		PlayerScreenState screenState = (PlayerScreenState) state;
		// The timestamp is formatted again through TimeUtils.formatDuration on every invoke.
		long timestamp = this.timestamp;
		// The mask marks every field except the formatted time, progress and buffer as defaulted
		return PlayerScreenState.copy$default(screenState, null, null, false, null, TimeUtils.formatDuration(timestamp), null, null, false, 0L, this.progress, this.buffer, null, null, null, null, false, null, false, null, 67059647);
	}
}
