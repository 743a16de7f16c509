/*
 * Contract for a suspending request send that takes identifying strings, a timestamp, a payload
 * and a tag, and may throw RequestException or JSONException.
 */
package onesignal.network;

import coroutine.Continuation2;

import errors.RequestException;

import org.json.JSONException;

import payload.RequestPayload;

public interface RemoteRequestSender {
  Object sendRequest(String id, String name, String value, long time, String type, String source, RequestPayload payload, String tag, Continuation2 continuation) throws RequestException, JSONException;
}
