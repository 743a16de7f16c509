/*
 * Closed set of navigation requests that the article reader view model posts and the screen effect
 * carries out.
 */
package article

sealed class ArticleReaderNavigation {
    data object NavigateBack : ArticleReaderNavigation()
    data class NavigateToShare(
        val image: String,
        val title: String,
        val subtitle: String,
        val isInstagramEnabled: Boolean
    ) : ArticleReaderNavigation()

    data object ShowLogin : ArticleReaderNavigation()
}
