/*
 * Bridges an OkHttp call to a suspended continuation: onResponse resumes it with the response,
 * onFailure resumes it with a failure result, and invoke cancels the call.
 */
package app.image;

import corelib.Result;
import corelib.ResultKt;

import coroutines.CancellableContinuation;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallCallback implements Callback, Function1
{
	public final Call call;
	public final CancellableContinuation responseContinuation;
	
	
	public CallCallback(final Call call, final CancellableContinuation responseContinuation)
	{
		super();
		
		this.call = call;
		this.responseContinuation = responseContinuation;
	}
	
	
	@Override
	public final Object invoke(final Object value)
	{
		final Throwable cause = (Throwable) value;
		
		// Any throwable from cancel is swallowed so invoke always returns Unit; the cause argument
		// is not read.
		try
		{
			this.call.cancel();
		}
		catch(final Throwable unused)
		{
			// Ignore.
		}
		
		return Unit.INSTANCE;
	}
	
	
	@Override
	public final void onFailure(final Call call, final IOException ex)
	{
		// A failure on a canceled call is not passed on, so the continuation is not resumed for
		// it.
		if(call.isCanceled())
		{
			return;
		}
		
		final Result.Failure failure = ResultKt.createFailure(ex);
		
		this.responseContinuation.resumeWith(failure);
	}
	
	
	@Override
	public final void onResponse(final Call call, final Response response)
	{
		this.responseContinuation.resumeWith(response);
	}
}
