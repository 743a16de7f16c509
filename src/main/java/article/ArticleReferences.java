/*
 * Holds one immutable list of two article references, built once when the class is initialised and
 * shared by every reader.
 */
package article;

import app.brarivel.data.model.ArticleReference;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;

public final class ArticleReferences {

    /**
     * toImmutableList wraps the list so that code sharing it cannot change its contents.
     */
    public static final ImmutableList<ArticleReference> references = ExtensionsKt.toImmutableList((Iterable) CollectionsKt.listOf(new ArticleReference[]{new ArticleReference("Fiore MC et al. Treating Tobacco Use and Dependence. Clinical Practice Guideline. 2008."), new ArticleReference("West R, Shiffman S. Smoking Cessation. Fast Facts. Health Press, 2007.")}));
}
