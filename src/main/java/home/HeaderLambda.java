/*
 * Builds the home header from the current user and the hour of day. The result pairs a greeting
 * text chosen by the clock with either the user's name followed by an exclamation mark or a
 * fallback prompt when no name is known. invoke creates a fresh instance for each call, stores the
 * user in it and runs invokeSuspend at once, returning the resulting HeaderState.
 */
package home;

import app.core.NullChecks;

import app.data.repository.User;

import java.time.LocalTime;

import glide.Text;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel$observeHeader$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HeaderLambda extends SuspendLambda implements Function3 {
    public User user;

    public HeaderLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object user, Object flag, Object completion) {
        User currentUser = (User) user;
        ((Boolean) flag).booleanValue();
        HeaderLambda lambda = new HeaderLambda(3, (Continuation) completion);
        lambda.user = currentUser;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        User currentUser = this.user;
        String userName;
        // A null user and a user whose name is null both lead to no name.
        if (currentUser != null && (userName = currentUser.name) != null) {
            userName = (String) NullChecks.checkNotNull(userName);
        } else {
            userName = null;
        }

        Text nameText;
        // Without a name, the second text is the getToKnowEachOther string resource; a name N is
        // shown as N followed by '!'.
        if (userName == null) {
            nameText = new Text.ShareText(app.brarivel.R.string.main_header_getToKnowEachOther, null, 6);
        } else {
            nameText = new Text.DateText(userName + '!');
        }

        // The hour from the device clock maps as 0–5 night, 6–11 morning, 12–17 afternoon and
        // 18–23 evening; for hour 19 the first three tests fail, so evening is chosen.
        int hour = LocalTime.now().getHour();
        int greetingRes;
        if (0 <= hour && hour < 6) {
            greetingRes = app.brarivel.R.string.main_header_goodNight;
        } else if (6 <= hour && hour < 12) {
            greetingRes = app.brarivel.R.string.main_header_goodMorning;
        } else if ((12 <= hour && hour < 18) || 18 > hour || hour >= 24) {
            greetingRes = app.brarivel.R.string.main_header_goodAfternoon;
        } else {
            greetingRes = app.brarivel.R.string.main_header_goodEvening;
        }

        return new HeaderState(new Text.ShareText(greetingRes, null, 6), nameText);
    }
}
