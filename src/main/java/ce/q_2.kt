/*
 * Supplies a default value chosen by `type` and writes a ByteBuffer to a file, returning false on
 * an IOException instead of throwing. The companion holds separate helpers. One is a yield routine
 * that re-dispatches a continuation through its dispatcher or runs it on the thread's event loop.
 * Two more read a stream fully through an 8 KiB buffer. The last walks a node chain to a final
 * leaf.
 */
package ce

import android.util.Log
import az.u1_2
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoy
import o50.n2_2
import o50.x2_2
import ul.ProtoDefaultSource
import y2.c0_2
import y2.j0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

class q_2(val type: Int) : ProtoDefaultSource, qh.d_2<Any> {

    /**
     * Type 4 takes zzoy.zzb(); every other type, including DEFAULT_KIND, takes zznu.zzq()
     * converted with toInt.
     */
    override fun zza(): Any {
        return when (type) {
            4 -> zzoy.zzb()
            else -> zznu.zzq().toInt()
        }
    }

    /**
     * data must be a ByteBuffer, or the cast throws ClassCastException before the try. A
     * successful mi.a_2.d write returns true.
     */
    override fun a(data: Any, file: File, options: qh.h_2): Boolean {
        val buffer = data as ByteBuffer
        return try {
            mi.a_2.d(buffer, file)
            true
        } catch (e: IOException) {
            // The isLoggable check means the message and throwable are only emitted when debug
            // logging is enabled for the tag.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to write data", e)
            }
            false
        }
    }

    companion object {

        const val DEFAULT_KIND = 0

        private const val TAG = "ByteBufferEncoder"

        /**
         * The routine first calls b2.i_2.j on the context, then unwraps the continuation. When
         * t50.g_2.c approves the current dispatcher, it re-dispatches directly and suspends.
         * Otherwise it dispatches with an extra x2_2 element and checks that element's b flag
         * afterwards.
         */
        fun yieldOnDispatcher(continuation: i20.c_2): Any {
            val context = continuation.context
            b2.i_2.j(context)
            // A continuation that does not unwrap to t50.f_2 has nothing to re-dispatch, so the
            // result is Unit and the caller continues without suspending.
            val dispatched = u1_2.m(continuation) as? t50.f_2
            val result: Any = if (dispatched == null) {
                Unit
            } else {
                val cur = dispatched.d
                if (t50.g_2.c(cur, context)) {
                    // f and c are set before every i0 or d1 call so the continuation carries its
                    // resume value and mode when it runs.
                    dispatched.f = Unit
                    dispatched.c = 1
                    cur.i0(context, dispatched)
                    h20.a_2.COROUTINE_SUSPENDED
                } else {
                    // The fresh x2_2 element is added to the context so the dispatcher's handling
                    // can be read back through its b flag.
                    val yieldContext = x2_2()
                    val newContext = context.plus(yieldContext)
                    dispatched.f = Unit
                    dispatched.c = 1
                    cur.i0(newContext, dispatched)
                    if (yieldContext.b) {
                        // the dispatcher did not dispatch, so the yield is handled by the thread's event loop
                        val eventLoop = n2_2.a()
                        val queue = eventLoop.e
                        if (queue != null && !queue.isEmpty()) {
                            if (eventLoop.c >= 4294967296L) {
                                // the event loop is already running, queue the continuation there
                                dispatched.f = Unit
                                dispatched.c = 1
                                eventLoop.d1(dispatched)
                                h20.a_2.COROUTINE_SUSPENDED
                            } else {
                                // run the continuation here and drain the queued tasks
                                eventLoop.e1(true)
                                try {
                                    dispatched.run()
                                    // g1 is called until it returns false; the empty body only
                                    // drains queued work.
                                    while (eventLoop.g1()) {
                                    }
                                } catch (e: Throwable) {
                                    // A throwable from the run or the drain goes to dispatched.g
                                    // instead of propagating to the caller.
                                    dispatched.g(e)
                                } finally {
                                    eventLoop.c1(true)
                                }
                                Unit
                            }
                        } else {
                            Unit
                        }
                    } else {
                        h20.a_2.COROUTINE_SUSPENDED
                    }
                }
            }
            // Every outcome other than COROUTINE_SUSPENDED collapses to Unit.
            if (result == h20.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }


        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
            // The initial capacity is the larger of 8192 and available(). For example, available()
            // of 20000 gives 20000 bytes and 0 gives 8192. The buffer still grows if more data
            // arrives.
            val baos = ByteArrayOutputStream(kotlin.math.max(BUFFER_SIZE, inputStream.available()))
            copyStream(inputStream, baos)
            return baos.toByteArray()
        }

        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, baos: ByteArrayOutputStream) {
            // One 8 KiB buffer is reused until read returns -1. A zero-length read writes nothing
            // and the loop goes on. The stream is not closed here.
            val buffer = ByteArray(BUFFER_SIZE)
            var n = inputStream.read(buffer)
            while (n >= 0) {
                baos.write(buffer, 0, n)
                n = inputStream.read(buffer)
            }
        }

        private const val BUFFER_SIZE = 8 * 1024

        /**
         * The walk starts at last.C.C and follows I() while I() has a non-null v. It steps to I()
         * when v.u is true, else to I().v. The final t1() result is forced with !!, so null throws
         * NullPointerException.
         */
        fun findLastLeaf(last: j0_2): j0_2 {
            var cur2: c0_2 = last.C.C
            while (cur2.I()?.v != null) {
                cur2 = if (cur2.I()?.v!!.u) {
                    cur2.I()!!
                } else {
                    cur2.I()!!.v!!
                }
            }
            return cur2.T.d.t1()!!
        }
    }
}
