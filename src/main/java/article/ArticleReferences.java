package article;

import app.brarivel.data.model.ArticleReference;

import immutable.FrozenList;
import immutable.ImmutableConversions;

import lists.ListBuilders;

public final class ArticleReferences {

    /**
     * Two fixed references, built once into an immutable list when the class loads.
     */
    public static final FrozenList<ArticleReference> references = ImmutableConversions.toImmutableList((Iterable) ListBuilders.listOf(new ArticleReference[]{new ArticleReference("Fiore MC et al. Treating Tobacco Use and Dependence. Clinical Practice Guideline. 2008."), new ArticleReference("West R, Shiffman S. Smoking Cessation. Fast Facts. Health Press, 2007.")}));
}
