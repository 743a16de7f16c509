package app.selection

import android.view.textclassifier.TextClassifier

/**
 * Block that runs with the text classifier when the context menu or selection toolbar is shown.
 */
internal fun showContextMenuOrSelectionToolbar(
    manager: PlatformSelectionBehaviorsImpl,
    text: String,
    selection: Long,
): suspend (TextClassifier) -> Unit = { classifier ->
    manager.classifyText(text, selection, classifier)
}
