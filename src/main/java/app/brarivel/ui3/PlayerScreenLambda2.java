/*
 * Holds every value the player screen's content needs, so that a Compose call site can run it
 * later as a (Composer, changed) function. Each invoke forwards all 23 captured references, the
 * composer and a fixed flags word to PlayerScreenKt.PlayerContent, then returns Unit. The class
 * keeps no state between calls; it only passes references along, so any change to PlayerContent's
 * signature must be matched here.
 */
package app.brarivel.ui3;

import actions.PlayerActions;
import androidx.compose.runtime.Composer;
import calendar.CalendarFunctionAdapter;
import calendar.CalendarPopupAction;
import auth.login.AuthAction;
import auth.login.FormSubmitAction;
import auth.login.LoginScreenFunction;
import auth.login.NavigationAction;
import auth.login.PlaybackActionCallback;
import auth.login.ShareState;
import auth.login.SocialLoginAction;
import flags.ChangedFlags;
import lifecycle.LifecycleState;
import scope.ScopeHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Field names do not always match their types (favouriteHandler is a VolumeState, volumeState a
 * SessionEndViewModel), so go by the type when tracing where a value ends up.
 */
public final class PlayerScreenLambda2 implements Function2 {
	public final PlayerActions actions;
	public final FormSubmitAction bookmarkHandler;
	public final PlaybackActionCallback ratingHandler;
	public final LifecycleState subscriptionState;
	public final CalendarPopupAction sheetHandler;
	public final PlayerScreenState uiState;
	public final PlayerControls callbacks;
	public final PlayerNavigation navigation;
	public final CalendarFunctionAdapter playlistHandler;
	public final PlayerAnalytics analytics;
	public final EventHolder pagerState;
	public final DialogState dialogState;
	public final SocialLoginAction mediaController;
	public final AuthAction downloadHandler;
	public final NavigationAction timerHandler;
	public final ShareState shareHandler;
	public final SessionType sleepTimerState;
	public final VolumeState favouriteHandler;
	public final SessionEndViewModel volumeState;
	public final BookmarkState speedState;
	public final LoginScreenFunction lifecycleHandler;
	public final ScopeHandle introScope;
	public final ScopeHandle outroScope;

	/**
	 * Parameters come in the same order that PlayerContent takes them. A new argument has to be
	 * inserted at the matching position in the constructor, the field list and the forwarding
	 * call.
	 */
	public PlayerScreenLambda2(PlayerScreenState uiState, PlayerActions actions, PlayerControls callbacks, PlayerNavigation navigation, CalendarFunctionAdapter playlistHandler, CalendarPopupAction sheetHandler, PlayerAnalytics analytics, EventHolder pagerState, DialogState dialogState, SocialLoginAction mediaController, AuthAction downloadHandler, NavigationAction timerHandler, ShareState shareHandler, SessionType sleepTimerState, VolumeState favouriteHandler, SessionEndViewModel volumeState, BookmarkState speedState, FormSubmitAction bookmarkHandler, PlaybackActionCallback ratingHandler, LifecycleState subscriptionState, LoginScreenFunction lifecycleHandler, ScopeHandle introScope, ScopeHandle outroScope, int changedFlags) {
		this.uiState = uiState;
		this.actions = actions;
		this.callbacks = callbacks;
		this.navigation = navigation;
		this.playlistHandler = playlistHandler;
		this.sheetHandler = sheetHandler;
		this.analytics = analytics;
		this.pagerState = pagerState;
		this.dialogState = dialogState;
		this.mediaController = mediaController;
		this.downloadHandler = downloadHandler;
		this.timerHandler = timerHandler;
		this.shareHandler = shareHandler;
		this.sleepTimerState = sleepTimerState;
		this.favouriteHandler = favouriteHandler;
		this.volumeState = volumeState;
		this.speedState = speedState;
		this.bookmarkHandler = bookmarkHandler;
		this.ratingHandler = ratingHandler;
		this.subscriptionState = subscriptionState;
		this.lifecycleHandler = lifecycleHandler;
		this.introScope = introScope;
		this.outroScope = outroScope;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// Throws NullPointerException if the changed argument is null; otherwise its value is not
		// used.
		changedArg.getClass();
		// The flags handed to PlayerContent always come from the constant 9, whatever changed
		// argument the caller passes.
		int changed = ChangedFlags.spreadBits(9);
		PlayerActions actions = this.actions;
		SocialLoginAction mediaController = this.mediaController;
		AuthAction downloadHandler = this.downloadHandler;
		NavigationAction timerHandler = this.timerHandler;
		ShareState shareHandler = this.shareHandler;
		SessionType sleepTimerState = this.sleepTimerState;
		VolumeState favouriteHandler = this.favouriteHandler;
		SessionEndViewModel volumeState = this.volumeState;
		BookmarkState speedState = this.speedState;
		FormSubmitAction bookmarkHandler = this.bookmarkHandler;
		PlaybackActionCallback ratingHandler = this.ratingHandler;
		LoginScreenFunction lifecycleHandler = this.lifecycleHandler;
		ScopeHandle outroScope = this.outroScope;
		// The call is positional: the 23 references go in constructor order, with the composer and
		// the flags word last.
		PlayerScreenKt.PlayerContent(this.uiState, actions, this.callbacks, this.navigation, this.playlistHandler, this.sheetHandler, this.analytics, this.pagerState, this.dialogState, mediaController, downloadHandler, timerHandler, shareHandler, sleepTimerState, favouriteHandler, volumeState, speedState, bookmarkHandler, ratingHandler, this.subscriptionState, lifecycleHandler, this.introScope, outroScope, composer, changed);
		// Function2 must return an Object, so Unit is returned; the composable's work is done
		// through its side effects.
		return Unit.INSTANCE;
	}
}
