/*
 * Restores an article item passed as a navigation argument and prepares the reader screen for it.
 * For a logged-in user it records the opening, loads author details and keeps the favourite flag
 * in sync; otherwise it only emits an error and a back navigation. Data flows from
 * SavedStateHandle JSON into articleSetItem and then into the immutable state through updateState
 * copies. The injected repositories, articleSetItem and from are shared with the end-of-reading
 * extension function.
 */
package yd

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.From
import viewmodel.BaseViewModel
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import streak.IncrementStreakCount
import app.content.strapi.StrapiDataSource
import app.workers.NetworkHelper
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.downloads.AnalyticsTracker
import app.data.repository.VisitedStore
import app.downloads.UserRepository
import app.share.InstagramChecker

class ArticleReaderViewModel(
    val strapiDataSource: StrapiDataSource,
    val newContentTracker: VisitedStore,
    val favoritesRepository: FavoritesRepository,
    val userRepository: UserRepository,
    val metricsRepository: AnalyticsTracker,
    val listenedActivityRepository: ListenedActivityRepository,
    val readingTracker: NetworkHelper,
    val incrementStreakCount: IncrementStreakCount,
    val instagramChecker: InstagramChecker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ArticleContent, ArticleReaderEvent>(ArticleContent()) {

    /**
     * Decoded once in init and never replaced; the end-of-reading function reads its ids from
     * here.
     */
    val articleSetItem: ArticleSetItem
    /**
     * Falls back to LIBRARY when the argument is missing or names no enum constant: valueOf
     * throws, runCatching turns that into null, and the elvis supplies the default.
     */
    val from: From
    /**
     * Starts false and turns true the first time the reader reaches the end.
     */
    val reachedEnd: AtomicBoolean

    init {
        val gson = Gson()
        // The argument is required: if it is missing, checkNotNull throws IllegalStateException
        // and the view model is not created.
        val encodedArticleSetItem = checkNotNull(savedStateHandle.get<String>("articleSetItemJson"))
        // The argument holds URL-encoded JSON, so it must be decoded before Gson can parse it.
        val decodedArticleSetItem = Uri.decode(encodedArticleSetItem)
        articleSetItem = gson.fromJson(decodedArticleSetItem, ArticleSetItem::class.java)
        from = savedStateHandle.get<String>("from")?.let {
            runCatching { From.valueOf(it) }.getOrNull()
        } ?: From.LIBRARY
        reachedEnd = AtomicBoolean(false)

        // A logged-out user gets ShowError and then NavigateBack, in that order, and nothing is
        // tracked or loaded.
        if (!userRepository.isLoggedIn()) {
            postSideEffect(ArticleReaderEvent.ShowError)
            postSideEffect(ArticleReaderEvent.NavigateBack)
        } else {
            articleSetItem.itemLongId?.let { newContentTracker.markVisited(it) }
            // Activity is logged only for items with a long id.
            articleSetItem.itemLongId?.let { listenedActivityRepository.logListenedActivity(it, articleSetItem.setLongId) }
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
                val article = articleSetItem.article
                // Fetches the full dictor list and takes the first entry whose documentId matches.
                // With no author id or no match, the author name and description stay null.
                val author = article.authorDocumentId?.let { id ->
                    strapiDataSource.getDictors().firstOrNull { it.longId == id }
                }
                updateState {
                    copy(
                        title = articleSetItem.title,
                        setTitle = articleSetItem.setTitle,
                        coverImageUrl = articleSetItem.coverUrl,
                        durationMinutes = article.durationMinutes,
                        authorName = author?.name,
                        authorImageUrl = author?.image,
                        authorDescription = author?.description,
                        body = article.body,
                        references = article.references,
                        showFavorite = articleSetItem.itemLongId != null,
                    )
                }
            }
            // The collection lives as long as viewModelScope, and isFavorite is recomputed on
            // every emission. Without an item id it is never collected, so isFavorite keeps its
            // default.
            articleSetItem.itemLongId?.let { itemLongId ->
                favoritesRepository.favorites.onEach { favorites ->
                    updateState { copy(isFavorite = favorites.any { it == itemLongId }) }
                }.launchIn(viewModelScope)
            }
        }
    }

    fun onBackClick() {
        postSideEffect(ArticleReaderEvent.NavigateBack)
    }

    /**
     * Adds the article to the favorites or takes it out again; an article without an id can't be a
     * favorite.
     */
    fun onFavoriteClick() {
        val itemLongId = articleSetItem.itemLongId ?: return
        if (value.isFavorite) {
            favoritesRepository.removeFromFavorites(itemLongId, null)
        } else {
            favoritesRepository.addToFavorites(itemLongId, null)
        }
    }

    /** Shares the article with its cover, title and set title, offering Instagram when it is installed. */
    fun onShareClick() {
        postSideEffect(ArticleReaderEvent.NavigateToShare(articleSetItem.coverUrl, articleSetItem.title, articleSetItem.setTitle, instagramChecker.isInstagramInstalled()))
    }

    /**
     * The screen reports every time the end comes into view; the end-of-reading step runs once.
     */
    fun onReachedEnd() {
        if (reachedEnd.compareAndSet(false, true)) {
            viewModelScope.launch { OnReachedEndCoroutine() }
        }
    }
}
