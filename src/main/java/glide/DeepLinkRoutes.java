/*
 * Holds the route patterns for the see-all, page and favourites destinations; braces mark
 * placeholders such as pageDocumentId.
 */
package glide;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class DeepLinkRoutes {

    public static final Set<String> routes = SetsKt.setOf(new String[]{"seeAll/{pageDocumentId}/{sectionId}?title={title}&from={from}", "page/{pageDocumentId}?title={title}&from={from}", "favorites?from={from}"});
}
