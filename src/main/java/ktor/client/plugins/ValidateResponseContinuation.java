/*
 * Suspension frame for CallValidation.validateResponse. It keeps the response and an iterator
 * named handlers across suspensions. On resume it stores the result and calls validateResponse
 * again, with null arguments and itself as the continuation, so execution can continue from the
 * fields and label saved here.
 */
package ktor.client.plugins;

import coroutine.Continuation2;
import coroutine.DebugMetadata;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import response.ClientResponse;

@DebugMetadata(c = "io.ktor.client.plugins.HttpCallValidatorKt", f = "HttpCallValidator.kt", l = {94}, m = "HttpCallValidator$lambda$2$validateResponse")
public final class ValidateResponseContinuation extends Continuation2 {
  public ClientResponse response;
  public Iterator handlers;
  public Object result;
  public int label;
  public ValidateResponseContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return CallValidation.validateResponse(null, null, this);
  }
}
