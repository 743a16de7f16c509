/*
 * Remote contract for JSON fetches with headers and raw fetches with a content type and user
 * agent. Only fetchJson also declares JSONException.
 */
package services;

import errors.ApiException;

import java.io.Serializable;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public interface JsonRemoteService {
    Serializable fetchJson(String url, String method, String body, Map headers, String authToken, ContinuationImpl continuation) throws ApiException, JSONException;
    Object fetchRaw(String url, String method, String body, String contentType, String userAgent, ContinuationImpl continuation) throws ApiException;
}
