/*
 * Suspension frame for CallValidation.processException. It keeps the cause, the call view and an
 * iterator named handlers across suspensions. On resume it stores the result and calls
 * processException again, with null arguments and itself as the continuation, so the function can
 * continue from this frame's saved fields and label.
 */
package ktor.client.plugins;

import call.RequestView;

import coroutine.Continuation2;
import coroutine.DebugMetadata;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.HttpCallValidatorKt", f = "HttpCallValidator.kt", l = {101, 102}, m = "HttpCallValidator$lambda$2$processException")
public final class ProcessExceptionContinuation extends Continuation2 {
  public Throwable cause;
  public RequestView call;
  public Iterator handlers;
  public Object result;
  public int label;
  public ProcessExceptionContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return CallValidation.processException(null, null, null, this);
  }
}
