/*
 * Groups unrelated helpers: a supplier whose result depends on a, and static utilities for
 * wrapping bytes, making a canvas over an image, decoding a byte source to text, wrapping a
 * Status, resuming a continuation from a finished task, tagging a view, and hashing. The static
 * functions share no state.
 */
package androidx.activity

import android.graphics.Canvas
import android.view.View

import app.brarivel.R

import bytes.ByteQueue
import bytes.ByteSource
import bytes.ByteSources

import charsets.CharsetDefaults

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoa

import continuations.CancellableTask
import continuations.CompletionSupport
import continuations.UndispatchedTask

import encodings.EncodingRegistry

import graphics.CanvasDefaults
import graphics.CanvasHolder
import graphics.GraphicsImage
import graphics.ImageBitmaps

import io.ktor.utils.io.r_2

import java.nio.charset.CharsetDecoder

import kotlin.coroutines.Continuation

import reading.SourceReader

import scheduling.ContextContinuation
import scheduling.ThreadContexts

import suppliers.ValueSupplier

import validation.SourceValidator

class l0_2(
    @JvmField val a: Int
) : ValueSupplier {

    override fun get(): Any? {
        return when (a) {
            7 -> zzoa.zza()
            else -> zznu.zzao().toInt()
        }
    }

    companion object {
        const val b = 0
        const val c = 0

        @JvmStatic
        fun a(content: ByteArray): r_2 {
            // Writes the whole array into a new queue, so an empty array gives an empty queue.
            val length = content.size
            val buffer = ByteQueue()
            buffer.write(content, 0, length)
            return r_2(buffer)
        }

        @JvmStatic
        fun b(image: GraphicsImage): CanvasHolder {
            val defaultCanvas: Canvas = CanvasDefaults.DEFAULT_CANVAS
            val holder = CanvasHolder()
            holder.canvas = Canvas(ImageBitmaps.toBitmap(image))
            return holder
        }

        @JvmStatic
        fun c(decoder: CharsetDecoder, input: ByteSource): String {
            // Capping at Int.MAX_VALUE before toInt keeps an oversized length from wrapping to a
            // negative number; e.g. 3,000,000,000 becomes 2147483647.
            val capacity = Math.min(Int.MAX_VALUE.toLong(), input.buffer().size).toInt()
            val builder = StringBuilder(capacity)
            val charset = decoder.charset()!!
            // With the default charset the source is read as a string directly; any other charset
            // is validated and then fully read as bytes.
            if (charset == CharsetDefaults.DEFAULT_CHARSET) {
                builder.append(ByteSources.readString(input))
            } else {
                SourceValidator.validate(input)
                val data = SourceReader.readBytes(input, -1)
                val registry = EncodingRegistry.shared
                val decoderCharset = decoder.charset()!!
                // Only the decoder's charset is used here, and the String constructor replaces
                // malformed bytes instead of throwing.
                builder.append(String(data, decoderCharset))
            }
            return builder.toString()
        }

        @JvmStatic
        fun d(status: Status): com.google.android.gms.common.api.b_2 {
            // A non-null c selects the i_2 wrapper, otherwise b_2.
            if (status.c != null) {
                return com.google.android.gms.common.api.i_2(status)
            }
            return com.google.android.gms.common.api.b_2(status)
        }

        @JvmStatic
        fun e(task: CancellableTask, continuation: Continuation<Any?>, undispatched: Boolean) {
            val state = CancellableTask.STATE.get(task)
            val e = task.exceptionOf(state)
            // An exception found in the task's state gives a failure Result; otherwise the result
            // is a success carrying the task's value.
            val result: Result<Any?> = if (e != null) {
                Result.failure(e)
            } else {
                Result.success(task.resultOf(state))
            }
            if (undispatched) {
                // Undispatched mode requires a ContextContinuation, otherwise this cast throws.
                val dispatched = continuation as ContextContinuation
                val delegate = dispatched.delegate
                val context = delegate.context
                // The coroutine's thread context is installed before resuming on this thread, and
                // the old value is restored afterwards on both the normal and the throwing path.
                val oldValue = ThreadContexts.update(context, dispatched.contextState)
                val completion: UndispatchedTask? = if (oldValue !== ThreadContexts.NONE) {
                    CompletionSupport.updateUndispatchedCompletion(delegate, context, oldValue)
                } else {
                    null
                }
                try {
                    delegate.resumeWith(result)
                } catch (e3: Throwable) {
                    if (completion == null || completion.clearThreadContext()) {
                        ThreadContexts.restore(context, oldValue)
                    }
                    throw e3
                }
                // Restoring is skipped only when a completion exists and clearThreadContext
                // returns false; with no completion, because oldValue was NONE, the restore always
                // runs.
                if (completion != null && !completion.clearThreadContext()) {
                    return
                }
                ThreadContexts.restore(context, oldValue)
                return
            }
            continuation.resumeWith(result)
        }

        @JvmStatic
        fun f(view: View, owner: OnBackPressedDispatcherOwner) {
            // k0_2 reads this same tag back.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        // Murmur3 mixing of a single 32-bit block
        @JvmStatic
        fun g(i: Int): Int {
            // Long products truncated by toInt keep the same low 32 bits as wrapping Int
            // multiplication; g(0) is 0.
            return (Integer.rotateLeft((i * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun h(o: Any?): Int {
            // Null hashes as 0, so h(null) is g(0), which is 0.
            return g(o?.hashCode() ?: 0)
        }
    }
}
