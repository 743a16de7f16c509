/*
 * Declares a single conversion from a model into another form, given the request options.
 */
package glide.model;

import request.RequestOptions;

public interface ModelConverter<T, V> {
    V convert(T model, RequestOptions options);
}
