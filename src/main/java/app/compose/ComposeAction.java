/*
 * Composable lambda that renders SleepScreenKt.SleepContent with the screen state, emitter and two
 * click handlers captured at construction, then returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import composeutil.ComposeFlags;

import flow.SharedFlowEmitter;

import functions.Function2;

import kotlin.Unit;

public final class ComposeAction implements Function2
{
	public final SleepScreenState host;
	public final SharedFlowEmitter scope;
	public final RecoveryOnClick preview;
	public final RecoveryOnItemClick content;
	
	
	public ComposeAction(
		final SleepScreenState host,
		final SharedFlowEmitter scope,
		final RecoveryOnClick preview,
		final RecoveryOnItemClick content,
		final int flags
	)
	{
		super();
		
		this.host = host;
		this.scope = scope;
		this.preview = preview;
		this.content = content;
	}
	
	
	@Override
	public final Object invoke(final Object composerArg, final Object changedArg)
	{
		final Composer composer = (Composer) composerArg;
		
		// The changedArg passed in is not read; the change flags given to SleepContent always come
		// from updateChangedFlags(73).
		final int changed = ComposeFlags.updateChangedFlags(73);
		
		final SleepScreenState host = this.host;
		final SharedFlowEmitter scope = this.scope;
		final RecoveryOnClick preview = this.preview;
		final RecoveryOnItemClick content = this.content;
		
		// Arguments go in the order host, scope, preview, content, followed by the composer and
		// flags.
		SleepScreenKt.SleepContent(host, scope, preview, content, composer, changed);
		
		// Function2 must return a value, so Unit stands for no result.
		return Unit.INSTANCE;
	}
}
