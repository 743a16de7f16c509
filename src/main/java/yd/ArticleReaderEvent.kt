/*
 * One-off events of the article reader: an error message, and closing the reader.
 */
package yd

sealed class ArticleReaderEvent {
    data object ShowError : ArticleReaderEvent()

    data object NavigateBack : ArticleReaderEvent()
}
