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
		PlayerScreenState state = (PlayerScreenState)obj;
		return state.copy(
				state.getImageUrl(), state.getTitle(), state.getSubtitle(), enabled,
				state.getDictors(), state.getSelvaTor(), state.getCurrentTime(), state.getTotalTime(), state.getPlayerType(), state.getShowControlButtons(),
				state.getPlayerState(), state.getPlayWhenReady(), state.getDurationMs(), state.isDurationKnown(), state.getProgress(), state.getBufferProgress(),
				state.getBackgroundMusicIcon(), state.isBackgroundMusicAvailable(), state.getProgramDuration(), state.getSleepTimer(), state.getRepeatType(),
				state.isShuffle(), state.getDownloadState(), state.getProgressMode(), state.getShowBedtimeExplainer(), state.getBedtimeExplainerBackground());
	}
}
