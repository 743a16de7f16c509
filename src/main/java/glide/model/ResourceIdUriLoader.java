/*
 * Turns a numeric Android resource id into an android.resource URI made of the context's package
 * name and the id.
 */
package glide.model;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import request.RequestOptions;

public final class ResourceIdUriLoader implements ModelConverter {
    @Override
    public final Object convert(Object id, RequestOptions options) {
        int resId = ((Number) id).intValue();
        Context context = options.context;
        try {
            // The entry-name lookup only checks that the id exists: an unknown id throws
            // NotFoundException, which is swallowed, and the method returns null.
            if(context.getResources().getResourceEntryName(resId) != null)
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        } catch (Resources.NotFoundException unused) {}
        return null;
    }
}
