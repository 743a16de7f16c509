/*
 * Dispatches one of five callback bodies by the integer kind, casting the invocation argument and
 * the two stored values to the types that body expects. Each branch works on its own: a shared
 * boolean flag for a pre-fling check, a signed drag applied to a pointer, a copy of paywall
 * content, a batched editor insert, and a selection edit on a field. Casts fail with
 * ClassCastException when the constructor values do not match the kind.
 */
package app.callbacks

import app.annotated.AnnotatedText
import app.annotated.Decoration
import app.annotated.Highlight
import app.annotated.Modifier
import app.clipboard.Clipboard
import app.editor.Editor
import app.gesture.DragState
import app.gesture.GestureEvents.Gesture
import app.gesture.Orientation
import app.gesture.Pointer
import app.input.Keyboard
import app.input.Selection
import app.list.Item
import discount.PaywallState
import compose.runtime.ObservableState
import app.text.Offset
import app.field.Field2
import kotlin.jvm.internal.Ref
import ui.moodcheck.promo.ArrayUtils

// Shared callback; kind selects which body runs.
class MultiAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {
    /**
     * The return value depends on the branch: a Boolean for kinds 0 and the default branch, a
     * Content copy for kind 2, and Unit otherwise.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val nodeCoords = arg as NestedInputHandler
                val owner = first as Item
                val stateVar = second as Ref.BooleanRef
                // The BooleanRef is shared with whoever created this callback, so once any call
                // sets it, it stays true. For example, if it already holds true, the result here
                // is ignored and the call returns false.
                val result = nodeCoords.onPreFling(owner)
                val before = stateVar.element
                stateVar.element = before || result
                return !stateVar.element
            }
            1 -> {
                val event = arg as Gesture
                val touch = first as Pointer
                val state = second as DragState

                // Reversed gestures flip the drag direction by scaling with -1.
                val signed = if (event.isReverse) -1f else 1f

                // Horizontal orientation selects axis 1; every other orientation selects axis 2.
                val axis = if (state.orientation == Orientation.Horizontal) 1 else 2
                val pos = event.timestamp
                val offset = Offset.axisOffset(pos, 0f, axis)
                val dragVector = Offset.scaleBy(signed, offset)

                // The vector is the event timestamp placed on the chosen axis, then scaled by the
                // sign.
                touch.moveBy(1, dragVector)
                return Unit
            }
            2 -> {
                val paywall = arg as PaywallState
                val sub = first as PaywallState.Content
                val seconds = second as Long?
                return sub.copy(secondsLeft = seconds)
            }
            // The observable state is updated before the editor batch runs, so observers see the
            // converted text even if the edit fails.
            3 -> {
                val ann = arg as AnnotatedText
                val composeSpan = ann.annotatedString
                val plain = composeSpan.text
                val converted = AnnotatedText.withText(ann, plain)

                val notifier = second as ObservableState
                notifier.setValue(converted)

                val editor = first as Editor
                val sess = editor.beginBatch()
                try {
                    // Inserting at the buffer length appends the plain text after the existing
                    // content.
                    val end = sess.buffer.length
                    sess.insert(end, plain)
                    sess.setSelection(ann.selection)
                    editor.commit(sess)
                } finally {
                    editor.endBatch()
                }
                return Unit
            }
            else -> {
                val editor = arg as Selection
                val field = first as Field2
                // Returns false without touching the field when it is not editing, and true after
                // either edit path runs.
                return if (!field.isEditing) {
                    false
                } else {
                    val suggestions = field.state.suggestions
                    // with a suggestions owner, the edit goes through the state's processor; otherwise the selection is replaced directly
                    if (suggestions != null) {
                        // Both modifiers are applied together through the state's processor. The
                        // result is then passed to the suggestions owner and to the change
                        // listener.
                        val injected = listOf<Modifier>(Decoration(), Highlight(editor, 1))
                        val stateRef = field.state
                        val decorated = stateRef.processor.applyModifiers(injected)

                        suggestions.update(null, decorated)
                        stateRef.onTextChanged.invoke(decorated)
                    } else {
                        val oldValue = field.value

                        val plain = oldValue.annotatedString.text
                        val delimiters = Keyboard.type

                        val selRaw = oldValue.selection
                        // The packed selection keeps its start in the high 32 bits and its end in
                        // the low 32 bits. For example, 0x0000000300000007 gives start 3 and end
                        // 7.
                        val startIdx = (selRaw shr 32).toInt()
                        val endIdx = (selRaw and 0xFFFFFFFFL).toInt()

                        val removedSlice = Clipboard.sliceBetween(plain, startIdx, endIdx, editor)
                        val stringified = removedSlice.toString()

                        val baseSel = field.value.selection
                        val baseStart = (baseSel shr 32).toInt()

                        val pivot = editor.buffer.length
                        // The new cursor position is the selection start shifted by the length of
                        // the Selection's buffer. For example, start 4 plus length 6 gives 10, and
                        // both ends of the packed range are set to 10.
                        val insertionStart = baseStart + pivot
                        val packedRange = ArrayUtils.packRange(insertionStart, insertionStart)

                        val replaced = AnnotatedText(stringified, packedRange)
                        field.state.onTextChanged.invoke(replaced)
                    }
                    true
                }
            }
        }
    }
}
