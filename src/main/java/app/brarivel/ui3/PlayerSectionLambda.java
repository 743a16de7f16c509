/*
 * Defers a call to PlayerScreenKt.PlayerSection until Compose runs it with a composer. It captures
 * the host, the screen state, the section handlers, a dismiss callback, a content function and two
 * int flag words. On each invoke it passes both flag words through ChangedFlags.spreadBits, with
 * the first one OR'd with 1, and forwards everything else unchanged. It holds no mutable state, so
 * a single instance can be invoked any number of times.
 */
package app.brarivel.ui3;

import androidx.compose.runtime.Composer;
import calendar.CalendarFunctionAdapter;
import calendar.CalendarPopupAction;
import auth.login.FormSubmitAction;
import auth.login.ShareState;
import flags.ChangedFlags;
import layout.ComposeHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSectionLambda implements Function2 {
	public final ComposeHost host;
	public final PlayerScreenState uiState;
	public final CalendarFunctionAdapter sectionState;
	public final CalendarPopupAction sectionActions;
	public final EventHolder sectionCallbacks;
	public final PlayerAnalytics sectionNavigation;
	public final DialogState sectionAnalytics;
	public final SessionType sectionPager;
	public final Function0 onDismiss;
	public final ShareState sectionHandler;
	public final VolumeState sectionTheme;
	public final SessionEndViewModel sectionLayout;
	public final BookmarkState sectionExtras;
	public final FormSubmitAction sectionSlot;
	public final Function1 sectionContent;
	/**
	 * This word is OR'd with 1 before spreading, so its lowest bit always reaches PlayerSection
	 * set.
	 */
	public final int changedFlags;
	/**
	 * This word is spread exactly as received.
	 */
	public final int unchangedFlags;

	/**
	 * Parameter order matches PlayerSection's argument order, apart from the composer and the
	 * spread flags, which that call takes last.
	 */
	public PlayerSectionLambda(ComposeHost host, PlayerScreenState uiState, CalendarFunctionAdapter sectionState, CalendarPopupAction sectionActions, EventHolder sectionCallbacks, PlayerAnalytics sectionNavigation, DialogState sectionAnalytics, SessionType sectionPager, Function0 onDismiss, ShareState sectionHandler, VolumeState sectionTheme, SessionEndViewModel sectionLayout, BookmarkState sectionExtras, FormSubmitAction sectionSlot, Function1 sectionContent, int changedFlags, int unchangedFlags) {
		super();
		this.host = host;
		this.uiState = uiState;
		this.sectionState = sectionState;
		this.sectionActions = sectionActions;
		this.sectionCallbacks = sectionCallbacks;
		this.sectionNavigation = sectionNavigation;
		this.sectionAnalytics = sectionAnalytics;
		this.sectionPager = sectionPager;
		this.onDismiss = onDismiss;
		this.sectionHandler = sectionHandler;
		this.sectionTheme = sectionTheme;
		this.sectionLayout = sectionLayout;
		this.sectionExtras = sectionExtras;
		this.sectionSlot = sectionSlot;
		this.sectionContent = sectionContent;
		this.changedFlags = changedFlags;
		this.unchangedFlags = unchangedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// Throws if the changed argument is null; otherwise it is not read.
		changedArg.getClass();
		// For example, a changedFlags of 0 is spread as 1 and a value of 6 as 7; a value whose low
		// bit is already set passes through unchanged.
		int changed = ChangedFlags.spreadBits(this.changedFlags | 1);
		int unchanged = ChangedFlags.spreadBits(this.unchangedFlags);
		CalendarFunctionAdapter sectionState = this.sectionState;
		CalendarPopupAction sectionActions = this.sectionActions;
		EventHolder sectionCallbacks = this.sectionCallbacks;
		PlayerAnalytics sectionNavigation = this.sectionNavigation;
		DialogState sectionAnalytics = this.sectionAnalytics;
		SessionType sectionPager = this.sectionPager;
		ShareState sectionHandler = this.sectionHandler;
		VolumeState sectionTheme = this.sectionTheme;
		SessionEndViewModel sectionLayout = this.sectionLayout;
		BookmarkState sectionExtras = this.sectionExtras;
		FormSubmitAction sectionSlot = this.sectionSlot;
		Function1 sectionContent = this.sectionContent;
		// onDismiss is read straight from its field into the ninth position. The composer and the
		// two spread words are always the final three arguments.
		PlayerScreenKt.PlayerSection(this.host, this.uiState, sectionState, sectionActions, sectionCallbacks, sectionNavigation, sectionAnalytics, sectionPager, this.onDismiss, sectionHandler, sectionTheme, sectionLayout, sectionExtras, sectionSlot, sectionContent, composer, changed, unchanged);
		return Unit.INSTANCE;
	}
}
