/*
 * Holds the article reader's state and runs its startup. It decodes the article item and entry
 * source from the saved navigation arguments. A logged-out user is then sent to login and back.
 * Otherwise it records the visit, logs an analytics event, loads the article and mirrors favorite
 * status into state. Its dependencies are public so that the separate action and job classes can
 * reach them through the view model.
 */
package article

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.From
import base.BaseViewModel
import com.google.gson.Gson
import config.RemoteConfig
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import progress.ProgressTracker
import app.downloads.FavoritesRepository
import repository.ListenedActivityRepository
import repository.MetricsRepository
import repository.NewContentTracker
import app.data.repository.UserRepository
import sync.Syncer
import java.util.concurrent.atomic.AtomicBoolean

class ArticleReaderViewModel(
    val strapiDataSource: StrapiDataSource,
    val newContentTracker: NewContentTracker,
    val favoritesRepository: FavoritesRepository,
    val userRepository: UserRepository,
    val metricsRepository: MetricsRepository,
    val listenedActivityRepository: ListenedActivityRepository,
    val progressTracker: ProgressTracker,
    val syncer: Syncer,
    val remoteConfig: RemoteConfig,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ArticleReaderScreenState, ArticleReaderNavigation>(ArticleReaderScreenState()) {

    val articleSetItem: ArticleSetItem
    val from: From
    /**
     * Makes sure the end-of-article work runs at most once, because ReachedEndAction flips this
     * flag with compareAndSet.
     */
    val reachedEnd = AtomicBoolean(false)

    init {
        // The item arrives URL-encoded as JSON in the navigation arguments
        articleSetItem = checkNotNull(savedStateHandle.get<String>("articleSetItemJson")).let {
            Gson().fromJson(Uri.decode(it), ArticleSetItem::class.java)
        }
        // A missing or unknown source name falls back to LIBRARY. valueOf throws on an unknown
        // name, and runCatching turns that into null.
        from = savedStateHandle.get<String>("from")?.let {
            runCatching { From.valueOf(it) }.getOrNull()
        } ?: From.LIBRARY

        if (!userRepository.isLoggedIn()) {
            // Both requests are posted in order, so login opens and the reader closes behind it,
            // and none of the loading below runs.
            postNavigation(ArticleReaderNavigation.ShowLogin)
            postNavigation(ArticleReaderNavigation.NavigateBack)
        } else {
            // An item without a long ID skips visit tracking and favorites but still logs the
            // shown event and loads.
            articleSetItem.itemLongId?.let {
                newContentTracker.markVisited(it)
                listenedActivityRepository.recordActivity(it, articleSetItem.setLongId)
            }
            metricsRepository.trackEvent(
                AnalyticsEvent.ArticleShown(
                    from,
                    articleSetItem.itemLongId,
                    articleSetItem.title,
                    articleSetItem.setTitle,
                    articleSetItem.article.durationMinutes
                )
            )
            viewModelScope.launch {
                LoadArticleJob(this@ArticleReaderViewModel).run(this)
            }

            articleSetItem.itemLongId?.let { itemId ->
                favoritesRepository.getFavoriteIds()
                    .onEach { ids ->
                        updateState { copy(isFavorite = ids.contains(itemId), isFavoriteAvailable = true) }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }
}
