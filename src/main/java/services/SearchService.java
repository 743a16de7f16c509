/*
 * Search contract covering a filtered, ordered search, a map fetch and a status check. Each takes
 * a base URL and a ContinuationImpl. search and fetchMap also declare JSONException, while
 * checkStatus declares only ApiException.
 */
package services;

import errors.ApiException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public interface SearchService {

    public Object search(String query, String baseUrl, String resource, DownloadsRepository filter, boolean ascending, SearchFilter options, String language, ContinuationImpl continuation) throws ApiException, JSONException;

    public Object fetchMap(String baseUrl, Map itemMap, ArrayList query, LinkedHashMap options, String source, ContinuationImpl continuation) throws ApiException, JSONException;

    public Object checkStatus(String baseUrl, String resource, String mapping, String error, ContinuationImpl continuation) throws ApiException;
}
