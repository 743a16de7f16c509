/*
 * Measures children by turning the incoming Constraints into width and height settings on
 * measureState's state, then either reusing the previous result or rebuilding all references and
 * helpers from constraintState, and solving the root for the reported size. Measure and placement
 * share measureState: the placeable map sits in its b, and placement fills its frame cache d once
 * from the solved children, then places each child by layout id. Reading sizeState and layoutState
 * here makes a change to either one remeasure.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class ConstraintMeasurePolicy(
    val sizeState: MutableState<*>,
    val measureState: d4.w_2,
    val constraintState: d4.p_2,
    val layoutState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val map = LinkedHashMap<Measurable, Placeable>()

        // Only read, never used: the read subscribes this measure to sizeState, so writing it
        // triggers a new measure.
        sizeState.value
        val measurer = measureState
        measurer.b = map
        // With no children nothing is solved and the size is the minimum constraints, e.g.
        // minWidth 10 and minHeight 20 give 10 x 20.
        val contentSize =
            if (measurables.isEmpty()) IntSize(constraints.minWidth, constraints.minHeight)
            else run {
                // A fixed width, e.g. min = max = 400, gives i4.c_2.b(400); otherwise an i4.c_2
                // built from i4.c_2.i takes the min width in a, so a 0..400 range sets a = 0.
                // Height below follows the same rule.
                val widthConstraint = if (constraints.hasFixedWidth) i4.c_2.b(
                    constraints.maxWidth
                )
                else i4.c_2(i4.c_2.i).also {
                    val newWidth = constraints.minWidth
                    if (newWidth >= 0) it.a = newWidth
                }

                val state = measurer.e
                state.f.e0 = widthConstraint

                val heightConstraint = if (constraints.hasFixedHeight) i4.c_2.b(
                    constraints.maxHeight
                )
                else i4.c_2(i4.c_2.i).also {
                    val newHeight = constraints.minHeight
                    if (newHeight >= 0) it.a = newHeight
                }

                val parent = state.f
                parent.f0 = heightConstraint

                val root = measurer.a
                parent.e0.a(root, 0)
                parent.f0.a(root, 1)
                state.l = constraints
                state.b = layoutDirection != LayoutDirection.Rtl

                measurer.b.clear()
                measurer.c.clear()
                // d is the frame cache that placement fills only when it is empty, so clearing it
                // here makes every solved pass recapture frames.
                measurer.d.clear()

                val constraintSet = constraintState
                val previousData = constraintSet.f

                // The previous solution is reused only while every child still carries the same parent data
                var upToDate = !constraintSet.d && measurables.size == previousData.size
                if (upToDate) {
                    for (i in measurables.indices) {
                        val data = measurables[i].parentData
                        if ((data as? d4.j) != previousData[i]) {
                            upToDate = false
                            break
                        }
                    }
                }

                if (upToDate) {
                    // The reuse path skips the whole reference and helper rebuild.
                    d4.i_2.a(state, measurables)
                } else {
                    // Old references get b().D() before the map is emptied and reseeded with the
                    // parent under key 0, which later loops skip by identity.
                    val references = state.c
                    for (key in references.keys) {
                        references[key]!!.b().D()
                    }
                    references.clear()
                    references[0] = parent

                    val helpers = state.d
                    helpers.clear()
                    state.e.clear()
                    state.h.clear()
                    state.j = true
                    previousData.clear()

                    // The force flag is cleared only after this call returns, so if it throws, the
                    // next pass rebuilds again.
                    constraintSet.c.d(Unit, constraintSet.e, d4.n_2(measurables, constraintSet, state))
                    constraintSet.d = false
                    d4.i_2.a(state, measurables)

                    // root.s0 is the list placement walks for frames, so it is emptied before the
                    // loops below hand widgets to root.V.
                    root.s0.clear()
                    parent.e0.a(root, 0)
                    parent.f0.a(root, 1)

                    // Each helper with a non-null s() gets its key's reference, existing or made
                    // by state.b(key), and that reference gets a(helperWidget); the next loop does
                    // the same for i4.d_2 references.
                    for (key in helpers.keys) {
                        val helperWidget = helpers[key]!!.s()
                        if (helperWidget != null) {
                            val reference = references[key] ?: state.b(key)
                            reference.a(helperWidget)
                        }
                    }

                    for (key in references.keys) {
                        val reference = references[key]!!
                        if (reference !== parent && reference.c() is i4.d_2) {
                            val helperWidget = (reference.c() as i4.d_2).s()
                            if (helperWidget != null) {
                                val target = references[key] ?: state.b(key)
                                target.a(helperWidget)
                            }
                        }
                    }

                    // Non-parent widgets get their key string in k0 and W cleared, get apply()
                    // first if c() is a j4.h_2, then go to root.V; the parent reference gets root
                    // instead.
                    for (key in references.keys) {
                        val reference = references[key]!!
                        if (reference !== parent) {
                            val widget = reference.b()
                            widget.k0 = reference.key.toString()
                            widget.W = null
                            if (reference.c() is j4.h_2) {
                                reference.apply()
                            }
                            root.V(widget)
                        } else {
                            reference.a(root)
                        }
                    }

                    for (key in helpers.keys) {
                        val helper = helpers[key]!!
                        if (helper.s() != null) {
                            // Every key in m0 must have a reference here or the !! throws; the
                            // i4.d_2 loop below falls back instead.
                            for (childKey in helper.m0) {
                                val child = references[childKey]
                                helper.s()!!.V(child!!.b())
                            }
                        }
                        helper.apply()
                    }

                    for (key in references.keys) {
                        val reference = references[key]!!
                        if (reference !== parent && reference.c() is i4.d_2) {
                            val helper = reference.c() as i4.d_2
                            val helperWidget = helper.s()
                            if (helperWidget != null) {
                                for (childKey in helper.m0) {
                                    val child = references[childKey]
                                    if (child != null) {
                                        helperWidget.V(child.b())
                                    } else if (childKey is i4.e_2) {
                                        helperWidget.V(childKey.b())
                                    } else {
                                        println("couldn't find reference for $childKey")
                                    }
                                }
                                reference.apply()
                            }
                        }
                    }

                    // apply() runs for every reference, the parent included.
                    for (key in references.keys) {
                        val reference = references[key]!!
                        reference.apply()
                        val widget = reference.b()
                        if (widget != null && key != null) {
                            widget.k = key.toString()
                        }
                    }
                }

                // The root is sized to the maximum constraints; root.r() and root.l() become the
                // reported width and height.
                root.S(constraints.maxWidth)
                root.N(constraints.maxHeight)
                root.t0.c(root)
                root.F0 = 257
                e4.d_2.q = root.c0(512)
                root.a0(root.F0, 0, 0, 0, 0, 0, 0)

                IntSize(root.r(), root.l())
            }

        layoutState.value
        val placementState = measurer
        return layout(contentSize.width, contentSize.height) {
            placementState.b = map
            val frameCache = placementState.d

            // Frames are captured once from the solved widgets, keyed by the child's id
            if (frameCache.isEmpty()) {
                // Children whose i0 is not a Measurable get no frame; frame.b and frame.c come
                // from the widget's s() and t() and become the placement x and y.
                val children = placementState.a.s0
                for (i in 0 until children.size) {
                    val child = children[i]
                    val companion = child.i0
                    if (companion is Measurable) {
                        val frame = child.j_2
                        val widget = frame.a
                        if (widget != null) {
                            frame.b = widget.s()
                            frame.c = widget.t()
                            widget.s()
                            widget.t()
                            frame.a(widget.j_2)
                        }
                        val frameCopy = i4.g_2(frame)
                        // The key is the layoutId, else a d4.l_2 parent data's b(), else the
                        // string "null". Children sharing a key, such as all children without one,
                        // share one entry and the later child wins. The lookup below must build
                        // keys the same way.
                        val id = companion.layoutId ?: (companion.parentData as? d4.l_2)?.b()
                        frameCache[id?.toString() ?: "null"] = frameCopy
                    }
                }
            }

            for (i in 0 until measurables.size) {
                val measurable = measurables[i]
                val id = measurable.layoutId ?: (measurable.parentData as? d4.l_2)?.b()
                val frame = frameCache[id?.toString() ?: "null"]
                if (frame != null) {
                    val placeable = placementState.b[measurable]
                    // A child is skipped when it has no placeable or when frame.o is 8.
                    if (placeable != null && frame.o != 8) {
                        // Frames without any transform are placed directly, others through a graphics layer
                        if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() &&
                            frame.j.isNaN() && frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() &&
                            frame.n.isNaN()
                        ) {
                            placeable.place(IntOffset(frame.b, frame.c))
                        } else {
                            val layerBlock = d4.h_2(frame)
                            // frame.k is passed as the z-index, and 0 is used when it is NaN.
                            placeable.placeWithLayer(
                                frame.b,
                                frame.c,
                                if (frame.k.isNaN()) 0f else frame.k,
                                layerBlock
                            )
                        }
                    }
                }
            }
        }
    }
}
