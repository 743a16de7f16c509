/*
 * One-off events of the article reader: an error message, closing the reader, and sharing it.
 */
package yd

sealed class ArticleReaderEvent {
    data object ShowError : ArticleReaderEvent()

    data object NavigateBack : ArticleReaderEvent()

    data class NavigateToShare(val image: String?, val title: String, val subtitle: String?, val isInstagramEnabled: Boolean) : ArticleReaderEvent()
}
