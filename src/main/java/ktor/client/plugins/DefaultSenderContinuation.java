/*
 * Suspension frame for DefaultSender.execute. It keeps the sender, the resume result and the
 * label, and on resume it calls execute again with itself so the state machine continues from the
 * saved label.
 */
package ktor.client.plugins;

import coroutine.Continuation2;
import coroutine.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.HttpSend$DefaultSender", f = "HttpSend.kt", l = {118}, m = "execute")
public final class DefaultSenderContinuation extends Continuation2 {
  // Unlike owner, this field is mutable. Owner is fixed at construction and is the object whose
  // execute is called on resume.
  public HttpSendHandler.DefaultSender sender;
  public Object result;
  public int label;
  public final HttpSendHandler.DefaultSender owner;
  public DefaultSenderContinuation(HttpSendHandler.DefaultSender defaultSender, Continuation2 continuation) {
    super(continuation);
    this.owner = defaultSender;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
