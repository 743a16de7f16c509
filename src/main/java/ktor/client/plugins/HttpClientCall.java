/*
 * Snapshot of a client call taken from a Deferred. The constructor copies its request and body and
 * builds the response and attributes from their builders. The getters return those stored fields.
 */
package ktor.client.plugins;

import call.Deferred;
import call.RequestView;

import http.AttributeMap;
import http.Attributes;
import http.RequestData;
import http.ResponseData;

import kotlin.coroutines.CoroutineContext;

import util.Body;
import util.BodyContent;

public final class HttpClientCall implements RequestView {

  public final RequestData request;

  public final ResponseData response;

  public final BodyContent body;

  public final AttributeMap attributes;

  public HttpClientCall(Deferred call) {
    this.request = call.request;
    this.response = call.responseBuilder.build();
    this.body = call.body;
    this.attributes = call.attributesBuilder.build();
  }

  @Override
  public final Body getBody() {
    return this.body;
  }

  @Override
  public final Attributes getAttributes() {
    return this.attributes;
  }

  @Override
  public final ResponseData getResponse() {
    return this.response;
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    // No coroutine context is stored, so every call to this getter throws instead of returning.
    throw new IllegalStateException("Call is not initialized");
  }

  @Override
  public final RequestData getRequest() {
    return this.request;
  }
}
