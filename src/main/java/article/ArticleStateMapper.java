/*
 * Builds the filled article reader state from three sources, then copies it into the incoming
 * state. Title, subtitle and cover come from the view model's articleSetItem. Duration, body and
 * references come from the article. Name, avatar and description come from the optional dictor.
 */
package article;

import app.brarivel.data.model.Article;
import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.Dictor;

import immutable.ImmutableConversions;

import kotlin.jvm.functions.Function1;

public final class ArticleStateMapper implements Function1 {
    public final ArticleReaderViewModel this$0;
    public final Article $article;
    public final Dictor $dictor;

    public ArticleStateMapper(ArticleReaderViewModel articleReaderViewModel, Article article, Dictor dictor) {
        this.this$0 = articleReaderViewModel;
        this.$article = article;
        this.$dictor = dictor;
    }

    @Override
    public final Object invoke(Object obj) {
        ArticleReaderScreenState updateState = (ArticleReaderScreenState) obj;
        ArticleReaderViewModel articleReaderViewModel = this.this$0;
        String title = articleReaderViewModel.articleSetItem.getTitle();
        ArticleSetItem articleSetItem = articleReaderViewModel.articleSetItem;
        String subtitle = articleSetItem.getSubtitle();
        // An empty string becomes null here, so "" and null reach the state the same way. The
        // avatar and description checks below do the same.
        if (!(subtitle != null && subtitle.length() > 0)) {
            subtitle = null;
        }
        String coverUrl = articleSetItem.getCoverUrl();
        if (!(coverUrl != null && coverUrl.length() > 0)) {
            coverUrl = null;
        }
        Article article = this.$article;
        int durationMinutes = article.getDurationMinutes();
        Dictor dictor = this.$dictor;
        // A null dictor gives null for name, avatar and description alike.
        String name = dictor != null ? dictor.getName() : null;
        String avatar = dictor != null ? dictor.getAvatar() : null;
        if (!(avatar != null && avatar.length() > 0)) {
            avatar = null;
        }
        String description = dictor != null ? dictor.getDescription() : null;
        if (!(description != null && description.length() > 0)) {
            description = null;
        }
        // The favourite flag is passed as false. The last flag is true only when the set item has
        // an itemLongId.
        return ArticleReaderScreenState.copy(updateState, title, subtitle, coverUrl, durationMinutes, name, avatar, description, article.getBody(), ImmutableConversions.toImmutableList((Iterable) article.getReferences()), false, articleSetItem.getItemLongId() != null, 512);
    }
}
