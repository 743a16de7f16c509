/*
 * Converts an OkHttp HttpUrl model into its string form through toString; other model types fail
 * the cast.
 */
package glide.model;

import okhttp3.HttpUrl;

import request.RequestOptions;

public final class UrlStringEncoder implements ModelConverter {
    @Override
    public final Object convert(Object obj, RequestOptions options) {
        return ((HttpUrl)obj).toString();
    }
}
