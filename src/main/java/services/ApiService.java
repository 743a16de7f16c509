/*
 * Remote API contract with form posting, list and profile fetching, item update and item deletion.
 * Each method takes a base URL and endpoint, ends with a ContinuationImpl and declares
 * ApiException.
 */
package services;

import errors.ApiException;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ApiService {
    public Object postForm(String baseUrl, String endpoint, RequestBody body, String authToken, ContinuationImpl continuation) throws ApiException;

    public Serializable getList(String baseUrl, String endpoint, String token, RequestBody body, String authToken, ContinuationImpl continuation) throws ApiException;

    public Serializable getProfile(String baseUrl, String endpoint, ContinuationImpl continuation) throws ApiException;

    public Object updateItem(String baseUrl, String endpoint, String params, String body, String authToken, ContinuationImpl continuation) throws ApiException;

    public Object deleteItem(String baseUrl, String endpoint, String authToken, ContinuationImpl continuation) throws ApiException;
}
