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
		PlayerScreenState s = (PlayerScreenState)obj;
		return s.copy(
				s.getImageUrl(), s.getTitle(), s.getSubtitle(), enabled,
				s.getDictors(), s.getSelvaTor(), s.getCurrentTime(), s.getTotalTime(), s.getPlayerType(), s.getShowControlButtons(),
				s.getPlayerState(), s.getPlayWhenReady(), s.getDurationMs(), s.isDurationKnown(), s.getProgress(), s.getBufferProgress(),
				s.getBackgroundMusicIcon(), s.isBackgroundMusicAvailable(), s.getProgramDuration(), s.getSleepTimer(), s.getRepeatType(),
				s.isShuffle(), s.getDownloadState(), s.getProgressMode(), s.getShowBedtimeExplainer(), s.getBedtimeExplainerBackground());
	}
}
