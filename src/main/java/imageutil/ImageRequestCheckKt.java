/*
 * Decides whether an image view's size may be used for a request. The answer depends on the
 * ordinal of request.g and, for ordinal 2, on the request's size resolver and target.
 */
package imageutil;

import android.widget.ImageView;

public final class ImageRequestCheckKt {
    public static final gh.c_2 DEFAULT_OPTIONS = new gh.c_2(0);

    public static final boolean canUseImageViewSize(gh.h_2 request) {
        int ordinal = request.g.ordinal();

        switch (ordinal) {
            // Ordinal 1 always allows, 0 never does, and any ordinal beyond 2 throws c20.m_2.
            case 1:
                return true;
            case 0:
                return false;
            case 2:
                hh.h_2 definedResolver = request.A.a;
                hh.h_2 sizeResolver = request.x;
                // With no resolver in request.A.a and a resolver of type hh.b_2, the check passes
                // at once. Otherwise the target must be an ih.b_2 and the resolver an hh.k_2.
                if (definedResolver != null || !(sizeResolver instanceof hh.b_2)) {
                    ih.a_2 target = request.c;
                    if (!(target instanceof ih.b_2)
                            || !(sizeResolver instanceof hh.k_2)) {
                        return false;
                    }

                    // The target view must be the ImageView the size resolver measures.
                    ih.b_2 imageViewTarget = (ih.b_2) target;
                    // Both calls to e() must return the very same ImageView instance; an equal but
                    // distinct view fails.
                    if (!(imageViewTarget.e() instanceof ImageView)
                            || imageViewTarget.e() != ((hh.k_2) sizeResolver).e()) {
                        return false;
                    }
                }

                return true;
            default:
                throw new c20.m_2();
        }
    }
}
