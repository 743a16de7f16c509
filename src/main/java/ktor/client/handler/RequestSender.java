/*
 * Contract for a request sender that sends either by suspending on a continuation or with an
 * explicit config and request, and that processes a SendResult.
 */
package ktor.client.handler;

import coroutine.Continuation2;

import model.SendConfig;
import model.SendRequest;

public interface RequestSender {
  Object handleResult(SendResult result);

  Object send(Continuation2 continuation);

  Object sendWithConfig(SendConfig config, SendRequest request);
}
