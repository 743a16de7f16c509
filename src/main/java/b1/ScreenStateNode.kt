/*
 * Describes a screen-state layout node as a modifier element: create builds a fresh ScreenState
 * from the constructor values, and update pushes new values into an existing node instead of
 * rebuilding it. update works out three change flags for state, source and configuration, then
 * hands them to applyUpdate together with a freshly built listener. equals and hashCode decide
 * when two elements count as the same, and both cover the same fields.
 */
package b1

import d2.ItemRecord
import g0.HashUtil
import j3.DataSourceState
import j3.SessionEvent
import j3.SessionItem
import j3.SessionRequest
import n3.FontFamily
import app.view.compat.IntMath
import p0.ScreenContext
import x1.ComposeHost
import y2.ModifierNodeElement

class ScreenStateNode(
    val source: SessionRequest,
    val state: DataSourceState,
    val itemType: FontFamily.DataSourceConfig,
    val contentKey: ((SessionEvent) -> Unit)?,
    val pageSize: Int,
    val columns: Boolean,
    val minColumns: Int,
    val spanPosition: Int,
    val contentType: List<SessionRequest.Entry<SessionItem>>?,
    val content: ((List<ItemRecord>) -> Unit)?,
    val itemContent: ScreenContext,
    val onLoading: ((ScreenState.Payload) -> Unit)?,
) : ModifierNodeElement<ComposeHost.LayoutNodeImpl>() {

    override fun create(): ComposeHost.LayoutNodeImpl =
        ScreenState(
            source, state, itemType, contentKey, pageSize,
            columns, minColumns, spanPosition,
            contentType, content, null,
            itemContent, onLoading,
        )

    override fun update(node: ComposeHost.LayoutNodeImpl) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        val screen = node as ScreenState
        val lastState = screen.lastState
        // Only a different state object whose key differs counts as a change
        val stateChanged =
            if (state !== lastState) !state.key.isSameStyle(lastState.key)
            else false
        // The Boolean from sameSource fills the second flag slot of applyUpdate.
        val sourceChanged = screen.sameSource(source)
        // The Boolean result of applyParams is taken as the configuration-change flag.
        val configChanged = screen.applyParams(
            state, contentType, spanPosition, minColumns, columns, itemType, pageSize, itemContent,
        )
        // The listener is rebuilt on every update from the current callbacks and passed along with
        // the three flags.
        screen.applyUpdate(stateChanged, sourceChanged, configChanged,
            screen.createListener(contentKey, content, null, onLoading))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenStateNode) return false
        // Callbacks are compared by identity, so a recreated lambda makes otherwise equal elements
        // differ; itemContent is not compared here and is also left out of hashCode.
        return source == other.source &&
                state == other.state &&
                contentType == other.contentType &&
                itemType == other.itemType &&
                contentKey === other.contentKey &&
                onLoading === other.onLoading &&
                pageSize == other.pageSize &&
                columns == other.columns &&
                minColumns == other.minColumns &&
                spanPosition == other.spanPosition &&
                content === other.content
    }

    override fun hashCode(): Int {
        // Each field is folded in by multiplying the running value by 31 and adding the next hash;
        // a null callback or a null contentType counts as 0.
        val stateHash = Hashing.combine(state, source.hashCode() * 31, 31)
        val base = ((itemType.hashCode() + stateHash) * 31 + (contentKey?.hashCode() ?: 0)) * 31
        val layoutHash = ((HashUtil.combine(IntMath.combine(pageSize, base, 31), columns, 31) + minColumns) * 31 +
                spanPosition) * 31
        // 29791 is 31 × 31 × 31, so this multiply shifts the running value by three factors of 31
        // before onLoading is added.
        return ((layoutHash + (contentType?.hashCode() ?: 0)) * 31 + (content?.hashCode() ?: 0)) * 29791 +
                (onLoading?.hashCode() ?: 0)
    }
}
