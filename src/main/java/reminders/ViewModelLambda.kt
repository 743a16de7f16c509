/*
 * Maps one input to one result by branching on kind, which decides both how captured is cast and
 * what it is combined with. Reminder and player screen states are copied with one new field, an
 * editor session swaps in a new config, a lazy list scrolls to a checked index, and a player
 * holder applies a clamped drag delta. Other branches read a storage value or wrap a captured
 * effect. Each branch casts it and captured without checking, so a kind paired with the wrong
 * types fails with ClassCastException. Branches 1 and 2 return true, and the others return the new
 * value.
 */
package reminders

import android.content.SharedPreferences
import checks.throwIllegalArgument
import clock.TimeOfDay
import editor.EditorCache
import b1.EditorSession
import editorconfig.SessionEditorConfig
import effects.CapturedEffect
import effects.ComposableCaptured
import kotlinx.coroutines.launch
import lazylayout.LazyState
import nodes.invalidateDrawing
import nodes.requireOwnerNode
import playback.PlayerState
import app.brarivel.ui3.PlayerScreenState
import scrolling.PlayerHolder
import session.ScreenContext
import state.EffectScope
import app.content.strapi.StorageDataSource

class ViewModelLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as ReminderState.Content
                it.copy(motivationEndTime = captured as TimeOfDay)
            }
            1 -> {
                val config = it as SessionEditorConfig
                val session = captured as EditorSession
                val editor = session.activeEditor
                // Swap in the new config, reusing the editor's cache when there is one
                if (editor != null) {
                    // When the config is equal, nothing is reset and the cached results are kept,
                    // but the invalidation below still runs.
                    if (config != editor.config) {
                        editor.config = config
                        val cache = editor.cache
                        if (cache != null) {
                            val style = session.style
                            val fontResolver = session.fontResolver
                            val overflow = session.overflow
                            val softWrap = session.softWrap
                            val maxLines = session.maxLines
                            val minLines = session.minLines
                            val layoutSetting = session.layoutSetting
                            // The cache is refreshed from the session's current text settings as
                            // well as the new config, so it holds the same values a freshly built
                            // cache would.
                            cache.config = config
                            cache.updateStyle(style)
                            cache.fontResolver = fontResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            cache.placeholders = emptyList()
                            cache.layoutSetting = layoutSetting
                            // Earlier dirty bits move up by two and bit 1 is set, so flags of 1
                            // become (1 shl 2) or 2 = 6.
                            cache.dirtyFlags = cache.dirtyFlags shl 2 or 2L
                            // Clearing the cached layout, measure and result, and setting width
                            // and height to -1, makes the next pass recompute instead of reusing
                            // sizes from the old config.
                            cache.cachedLayout = null
                            cache.cachedMeasure = null
                            cache.cachedWidth = -1
                            cache.cachedHeight = -1
                            cache.cachedResult = null
                        }
                    }
                } else {
                    // With no active editor, a new editor pairs the session's original config with
                    // the new one and gets its own cache, whose density is copied from the
                    // session's existing cache.
                    val newEditor = EditorSession.Editor(session.originalConfig, config)
                    val newCache = EditorCache(
                        config, session.style, session.fontResolver, session.overflow, session.softWrap,
                        session.maxLines, session.minLines, emptyList(), session.layoutSetting,
                    )
                    newCache.updateDensity(session.editorCache().density)
                    newEditor.cache = newCache
                    session.activeEditor = newEditor
                }
                // Semantics, measurement and drawing are invalidated on every path through this
                // branch.
                requireOwnerNode(session).refreshSemantics()
                requireOwnerNode(session).refreshMeasurement()
                invalidateDrawing(session)
                true
            }
            2 -> {
                val index = it as Int
                val node = captured as LazyState
                val itemProvider = node.itemProvider.invoke()
                // Valid indices run from 0 to itemCount minus 1, so with 5 items an index of 5 or
                // -1 throws before any scroll is launched.
                if (index < 0 || index >= itemProvider.itemCount) {
                    throwIllegalArgument("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount})")
                }
                // The scroll runs in a coroutine, so true is returned before scrolling finishes.
                node.coroutineScope().launch { node.scrollToIndex(index) }
                true
            }
            3 -> {
                it as PlayerScreenState
                it.copy(playbackState = PlayerState.PLAYING, currentSession = (captured as ScreenContext).currentSession())
            }
            4 -> {
                it as Float

                with(captured as PlayerHolder) {
                    // Clamp the new offset to the range [0, progressSource]
                    val progress = playerProgress.floatValue + it
                    // With progressSource 100 and playerProgress 90, a delta of 20 is cut to 10
                    // and a delta of -95 becomes -90. The delta that was actually applied is
                    // returned.
                    val value = if (progress > progressSource.floatValue) {
                        progressSource.floatValue - playerProgress.floatValue
                    } else if (progress < 0f) {
                        -playerProgress.floatValue
                    } else {
                        it
                    }
                    playerProgress.floatValue = playerProgress.floatValue + value
                    value
                }
            }
            5 -> {
                // The preferences argument is only cast; the result comes from the captured data
                // source.
                it as SharedPreferences
                (captured as StorageDataSource).currentValue()
            }
            else -> {
                it as EffectScope
                // Any kind outside 0 to 5 ends up here.
                ComposableCaptured(captured as CapturedEffect)
            }
        }
    }
}
