/*
 * Composable lambda that shows one of two screens for a navigator target, picked by the mode fixed
 * at construction.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import composeutil.ComposeFlags;

import functions.Function2;

import kotlin.Unit;

import glide.AppNavigator;

import onboarding.question.QuestionScreenKt2;

public final class ComposeBinder implements Function2
{
	public final int mode;
	public final AppNavigator target;
	
	
	public ComposeBinder(final AppNavigator target, final int flags, final int mode)
	{
		super();
		
		this.mode = mode;
		this.target = target;
	}
	
	
	@Override
	public final Object invoke(final Object composerArg, final Object changedArg)
	{
		final Composer composer = (Composer) composerArg;
		
		final int changed = ComposeFlags.updateChangedFlags(9);
		
		// Mode 0 shows SleepScreen; any other value, such as 1 or -1, shows QuestionScreen, both
		// with flags from updateChangedFlags(9).
		switch(mode)
		{
			case 0:
				SleepScreenKt.SleepScreen(target, composer, changed);
				break;
				
			default:
				QuestionScreenKt2.QuestionScreen(target, composer, changed);
		}
		
		return Unit.INSTANCE;
	}
}
