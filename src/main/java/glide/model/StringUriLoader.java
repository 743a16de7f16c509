/*
 * Parses a string model into an Android Uri; a model that is not a String fails the cast.
 */
package glide.model;

import android.net.Uri;

import request.RequestOptions;

public final class StringUriLoader implements ModelConverter {
    @Override
    public final Object convert(Object url, RequestOptions options) {
        return Uri.parse((String) url);
    }
}
