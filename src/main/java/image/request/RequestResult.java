/*
 * Abstract result exposing a Drawable and an ImageRequest through getMetadata.
 */
package image.request;

import android.graphics.drawable.Drawable;

public abstract class RequestResult {

    public abstract Drawable getDrawable();

    public abstract ImageRequest getMetadata();
}
