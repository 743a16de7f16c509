/*
 * Keeps one delegate node attached, picked from the vertical or horizontal delegate by
 * isVerticalFlag. It also owns a c0.v2_2 node built from the stored settings plus a cached
 * not-right-to-left flag. S1 records that flag, attaches the delegate and creates the c0.v2_2
 * node. e1 reacts to a new a0.v2_2 value, E0 to a flip of the direction flag, and updateState to
 * new settings. A path that changes the choice detaches the old delegate with b2, clears
 * activeDelegate and calls updateDelegate, and updates that reach the c0.v2_2 node push the
 * current settings into it through v2.
 */
package app.callbacks

class DirectionAwareNode : y2.m_2(), y2.h_2, y2.i1_2 {
    var overscrollSpec: c0.a3_2? = null

    var orientation: c0.x1_2? = null

    var useCrossAxis = false

    var measurePolicy: c0.v0_2? = null

    var layoutDirectionState: e0.l_2? = null

    var scrollState: l0.n_2? = null

    var isVerticalFlag = false

    var horizontalDelegate: a0.u2_2? = null

    var delegateNode: c0.v2_2? = null

    /**
     * The delegate node attached with a2, or null when none is recorded; updateDelegate reads null
     * as the cue to pick one and attach it.
     */
    var activeDelegate: y2.j? = null

    /**
     * Last a0.v2_2 value read; e1 compares new reads against it, and MultiCaseAction case 0 also
     * writes it.
     */
    var cachedDirection: a0.v2_2? = null

    /**
     * Set from cachedDirection?.a() by MultiCaseAction case 0 and cleared by e1; while it is null,
     * vertical mode has no delegate to attach.
     */
    var verticalDelegate: a0.u2_2? = null

    /**
     * Cached result of isNotRightToLeft, passed to c0.v2_2 as its last argument.
     */
    var cachedNotRightToLeft = false

    /**
     * Re-runs updateState with the stored values only when the flag flips; with no delegate or
     * vertical change, no delegate is swapped, and the flag is recomputed and pushed to
     * delegateNode.
     */
    override fun E0() {
        val isLtr = isNotRightToLeft()
        if (cachedNotRightToLeft != isLtr) {
            cachedNotRightToLeft = isLtr
            val delegate = horizontalDelegate
            updateState(
                delegate,
                measurePolicy,
                orientation,
                overscrollSpec,
                layoutDirectionState,
                scrollState,
                isVerticalFlag,
                useCrossAxis
            )
        }
    }

    override fun P1(): Boolean = false

    /**
     * The flag is computed before the c0.v2_2 node is built so the node receives the current
     * value; a node is created only while delegateNode is null, and nothing here clears it.
     */
    override fun S1() {
        cachedNotRightToLeft = isNotRightToLeft()
        updateDelegate()
        if (delegateNode == null) {
            val delegate = if (isVerticalFlag) verticalDelegate else horizontalDelegate
            val node = c0.v2_2(
                delegate,
                measurePolicy,
                orientation,
                overscrollSpec,
                layoutDirectionState,
                scrollState,
                useCrossAxis,
                cachedNotRightToLeft
            )
            a2(node)
            delegateNode = node
        }
    }

    /**
     * Only activeDelegate is detached; delegateNode stays set, so a later S1 does not build a
     * second node.
     */
    override fun T1() {
        val delegate = activeDelegate ?: return
        b2(delegate)
    }

    // Attaches the node of the current delegate unless it is already attached.
    fun updateDelegate() {
        val activeDelegate = activeDelegate
        if (activeDelegate == null) {
            // Vertical mode hands y2.j1_2.a a MultiCaseAction case 0, the action that sets
            // cachedDirection and verticalDelegate from the current a0.v2_2 value.
            if (isVerticalFlag) {
                y2.j1_2.a(this, MultiCaseAction(this, 0))
            }
            val delegate = if (isVerticalFlag) verticalDelegate else horizontalDelegate
            if (delegate != null) {
                val node = delegate.r()
                val nodeState = node.r()
                // When nodeState.C is already true, the node is neither attached again nor
                // recorded, so activeDelegate stays null.
                if (!nodeState.C) {
                    a2(node)
                    this.activeDelegate = node
                }
            }
        } else {
            val nodeState = activeDelegate.r()
            if (!nodeState.C) {
                a2(activeDelegate)
            }
        }
    }

    /**
     * A different a0.v2_2 value drops verticalDelegate and detaches the old delegate before
     * updateDelegate picks a new one, then delegateNode receives the new choice; an equal value
     * changes nothing.
     */
    override fun e1() {
        val newDirection = y2.i_2.a(this, a0.x2_2.a) as a0.v2_2?
        val currentDirection = cachedDirection
        if (newDirection != currentDirection) {
            cachedDirection = newDirection
            verticalDelegate = null
            val activeDelegate = activeDelegate
            if (activeDelegate != null) {
                b2(activeDelegate)
            }
            this.activeDelegate = null
            updateDelegate()
            val delegateNode = delegateNode
            if (delegateNode != null) {
                val delegate = if (isVerticalFlag) verticalDelegate else horizontalDelegate
                delegateNode.v2(
                    delegate,
                    measurePolicy,
                    orientation,
                    overscrollSpec,
                    layoutDirectionState,
                    scrollState,
                    useCrossAxis,
                    cachedNotRightToLeft
                )
            }
        }
    }

    /**
     * Returns false only when the direction is Rtl and orientation is not Vertical; while C is
     * false the direction counts as Ltr, so the result is then true.
     */
    fun isNotRightToLeft(): Boolean {
        val direction = if (C) y2.k_2.f(this).P else x3.m_2.Ltr
        return direction != x3.m_2.Rtl || orientation == c0.x1_2.Vertical
    }

    /**
     * orientation2 and orientation3 are stored in overscrollSpec and layoutDirectionState.
     * Delegates are swapped only when the vertical flag flips, or when the horizontal delegate
     * changes in horizontal mode. For example, with isVerticalFlag true and isVertical true, a new
     * delegate is stored in horizontalDelegate but activeDelegate stays untouched.
     */
    fun updateState(
        delegate: a0.u2_2?,
        measurePolicy: c0.v0_2?,
        orientation: c0.x1_2?,
        orientation2: c0.a3_2?,
        orientation3: e0.l_2?,
        scrollConfig: l0.n_2?,
        isVertical: Boolean,
        useCrossAxis: Boolean
    ) {
        overscrollSpec = orientation2
        this.orientation = orientation
        val isVerticalChanged = isVerticalFlag != isVertical
        isVerticalFlag = isVertical
        val delegateChanged = if (horizontalDelegate != delegate) {
            horizontalDelegate = delegate
            true
        } else {
            false
        }
        if (isVerticalChanged || (delegateChanged && !isVertical)) {
            val activeDelegate = activeDelegate
            if (activeDelegate != null) {
                b2(activeDelegate)
            }
            this.activeDelegate = null
            updateDelegate()
        }
        this.useCrossAxis = useCrossAxis
        this.measurePolicy = measurePolicy
        layoutDirectionState = orientation3
        scrollState = scrollConfig
        // Recomputed only after orientation has been stored, because isNotRightToLeft reads it.
        cachedNotRightToLeft = isNotRightToLeft()
        val delegateNode = delegateNode
        if (delegateNode != null) {
            val delegate = if (isVerticalFlag) verticalDelegate else horizontalDelegate
            delegateNode.v2(
                delegate,
                measurePolicy,
                orientation,
                overscrollSpec,
                layoutDirectionState,
                scrollState,
                useCrossAxis,
                cachedNotRightToLeft
            )
        }
    }
}
