/*
 * Groups seven zero-argument actions behind one Function0, keyed by kind. Only the default branch
 * builds a player. The others navigate, open the password edit, page a calendar back, call a
 * dialog helper, close a session or read a scroll index.
 */
package app.brarivel.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import app.brarivel.service.MediaPlaybackService;

import app.screens.CalendarChecks;

import app.screens.CalendarPager;

import lazylist.LazyListScrollState;

import account.screen.AccountEditAction;

import app.account.edit.EditAccountType;

import app.navigation.AppNavController;

import audio.AudioSettings;

import checks.Conditions;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.IntentApiThreeDsDialogFragment;

import sessions.SessionHandle;

public final class PlayerFactoryLambda implements Function0 {
    public final int kind;
    public final Object target;

    public PlayerFactoryLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AppNavController) this.target).p();
                return Unit.INSTANCE;
            case 1:
                {
                    EditAccountType type = EditAccountType.PASSWORD;
                    ((AccountEditAction) this.target).invoke(type);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CalendarPager screen = (CalendarPager) this.target;
                    // Jumps back twelve positions, and only when CalendarChecks.canScrollBack
                    // allows it: index 20 goes to 8, otherwise nothing moves.
                    if (CalendarChecks.canScrollBack(screen)) {
                        screen.scrollTo(screen.current.index() - 12);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                return IntentApiThreeDsDialogFragment.h((IntentApiThreeDsDialogFragment) this.target);
            case 4:
                ((SessionHandle) this.target).close();
                return Unit.INSTANCE;
            case 5:
                return ((Number) ((LazyListScrollState) this.target).scrollIndex.getValue()).intValue();
            default:
                {
                    Set<Integer> serviceIds = MediaPlaybackService.ids;
                    ExoPlayer.b_2 builder = new ExoPlayer.b_2((MediaPlaybackService) this.target);
                    // Each group of builder settings is preceded by Conditions.check(!builder.E),
                    // so applying them depends on E being false at that point.
                    Conditions.check(!builder.E);
                    MediaPlaybackService service = (MediaPlaybackService) this.target;
                    AudioSettings meter = service.audioSettings;
                    // getClass() acts as a null check, so a null audioSettings throws
                    // NullPointerException before it is stored.
                    meter.getClass();
                    builder.k = meter;
                    builder.l = false;
                    Conditions.check(!builder.E);
                    builder.m = 1;
                    builder.n = true;
                    androidx.media3.exoplayer.c_2 player = builder.a();
                    // A new player is built on every call and is given n0(2) and h(0.25f) before
                    // it is returned.
                    player.n0(2);
                    player.h(0.25f);
                    return player;
                }
        }
    }
}
