/*
 * Bundles static helpers: packing float pairs into DownloadsRepository long slots, exporting
 * editor text as an Android ExtractedText, argument and state checks, and three RxJava shortcuts
 * that resolve a Callable source synchronously. Each trySubscribe method returns false when it did
 * not handle the source, and the caller must then subscribe normally. True means the observer has
 * already been sent a source, an error or completion. An instance carries only its kind, which
 * picks the value provide returns, and its start and stop callbacks do nothing.
 */
package app.text

import android.view.inputmethod.ExtractedText
import app.measurement.ValueProvider
import app.rx.CompletionObserver
import app.view.PlayerUiState
import auth.StartupAuthUseCase
import buffers.ByteSink
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpk
import editing.AnnotatedText
import io.ktor.utils.io.r_2
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import keyboard.Keyboard
import rx.disposable.EmptyDisposable
import rx.functions.ObjectHelpers
import rx.maybe.MaybeObserverWrapper
import rx.single.SingleSourceHolder
import strings.Clipboard
import java.util.concurrent.Callable

open class SourceHelpers(@JvmField val kind: Int) : PlayerUiState, ValueProvider {

    override fun onStart() {
        // No-op
    }

    override fun onStop() {
        // No-op
    }

    /**
     * Kind 9 is served by zzpk.zza(), and every other kind, 0 included, by zznu.zzak().
     */
    override fun provide(): Any {
        return when (kind) {
            9 -> zzpk.zza()
            else -> zznu.zzak()
        }
    }

    companion object {
        const val FLAG_NONE = 0
        const val FLAG_DEFAULT = 0
        const val FLAG_EXTRA = 0

        @JvmStatic
        fun fromBytes(content: ByteArray): r_2 {
            val length = content.size
            // The whole array is written into a fresh ByteSink, which then backs the returned r_2.
            // An empty array yields an empty sink.
            val sink = ByteSink()
            sink.write(content, 0, length)
            return r_2(sink)
        }

        @JvmStatic
        fun quad(left: Float, top: Float, right: Float, bottom: Float, packedBox: Long): DownloadsRepository {
            // The high 32 bits of packedBox hold the first float and the low 32 bits the second,
            // the layout packFloats in Utf8Codec produces.
            val innerLeft = java.lang.Float.intBitsToFloat((packedBox shr 32).toInt())
            val innerTop = java.lang.Float.intBitsToFloat((packedBox and 0xFFFFFFFFL).toInt())

            val combined = (java.lang.Float.floatToRawIntBits(innerLeft).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(innerTop).toLong() and 0xFFFFFFFFL)

            // The rebuilt pair fills all four long slots, so a box packed from (4f, 2f) leaves
            // bits0 through bits3 each holding (4f, 2f).
            return DownloadsRepository(left, top, right, bottom, combined, combined, combined, combined)
        }

        @JvmStatic
        fun FloatQuad.copy(bits0: Long, bits1: Long, bits2: Long, bits3: Long): DownloadsRepository {
            // Keeps the receiver's left, top, right and bottom, and stores the four given longs
            // unchanged.
            return DownloadsRepository(
                left = this.left,
                top = this.top,
                right = this.right,
                bottom = this.bottom,
                bits0 = bits0,
                bits1 = bits1,
                bits2 = bits2,
                bits3 = bits3
            )
        }

        @JvmStatic
        fun DownloadsRepository.isUniform(): Boolean {
            // Named infix calls bind tighter than ==, so this compares the high half of bits0 with
            // its low half and then requires all four slots to be equal. Four slots each holding
            // (3f, 3f) give true, while (4f, 2f) gives false.
            return bits0 ushr 32 == bits0 and 0xFFFFFFFFL &&
                    bits0 == bits1 && bits0 == bits2 && bits0 == bits3
        }

        @JvmStatic
        fun AnnotatedText.toExtractedText(): ExtractedText {
            return ExtractedText().apply {
                // The whole text is reported, with partialStartOffset -1 marking full text rather
                // than a partial change and partialEndOffset set to the text's length.
                text = value.text
                startOffset = 0
                partialEndOffset = value.text.length
                partialStartOffset = -1
                selectionStart = Keyboard.rangeStart(selection)
                selectionEnd = Keyboard.rangeEnd(selection)
                // Text without a newline is flagged single-line, and a single newline anywhere
                // clears the flag.
                flags = if (!Clipboard.containsChar(value.text, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            }
        }

        @JvmStatic
        fun trySubscribeSingleFromCallable(
            source: Any?,
            mapper: Function<Any, Any>,
            observer: Observer<Any>
        ): Boolean {
            // Only a Callable source is handled here. Any other source returns false and is left
            // for the caller.
            if (source is Callable<*>) {
                // Any Throwable from call(), the mapper, the null check or the cast lands in the
                // catch, so the observer receives it as an error and the caller sees no exception.
                val result: SingleSource<Any>? = try {
                    val resultValue = source.call()
                    if (resultValue != null) {
                        val mappedValue = mapper.apply(resultValue)
                        ObjectHelpers.requireNonNull(
                            mappedValue,
                            "The mapper returned a null SingleSource"
                        )
                        mappedValue as SingleSource<Any>
                    } else {
                        // A null value from the Callable skips the mapper and ends in completion,
                        // as an empty result.
                        null
                    }
                } catch (ex: Throwable) {
                    StartupAuthUseCase.reportError(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }

                if (result == null) {
                    EmptyDisposable.complete(observer)
                    return true
                }

                // A SingleSource takes a SingleObserver rather than a plain Observer, so the
                // observer is wrapped before subscribing.
                result.subscribe(SingleSourceHolder.SingleObserverWrapper(observer))
                return true
            }
            return false
        }

        @JvmStatic
        fun trySubscribeMaybeFromCallable(
            source: Any?,
            mapper: Function<Any, Any>,
            observer: Observer<Any>
        ): Boolean {
            if (source is Callable<*>) {
                // Same flow as the Single variant: Callable check, null value as completion,
                // errors routed to the observer.
                val result: MaybeSource<Any>? = try {
                    val resultValue = source.call()
                    if (resultValue != null) {
                        val mappedValue = mapper.apply(resultValue)
                        ObjectHelpers.requireNonNull(
                            mappedValue,
                            "The mapper returned a null MaybeSource"
                        )
                        mappedValue as MaybeSource<Any>
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    StartupAuthUseCase.reportError(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }

                if (result == null) {
                    EmptyDisposable.complete(observer)
                    return true
                }

                // A MaybeSource takes a MaybeObserver, so the plain Observer is wrapped in
                // MaybeObserverWrapper.
                result.subscribe(MaybeObserverWrapper(observer))
                return true
            }
            return false
        }

        @JvmStatic
        fun trySubscribeCompletableFromCallable(
            source: Any?,
            mapper: Function<Any, Any>,
            observer: CompletionObserver
        ): Boolean {
            if (source is Callable<*>) {
                val result: CompletableSource? = try {
                    val resultValue = source.call()
                    if (resultValue != null) {
                        val mappedValue = mapper.apply(resultValue)
                        ObjectHelpers.requireNonNull(
                            mappedValue,
                            "The mapper returned a null CompletableSource"
                        )
                        mappedValue as CompletableSource
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    StartupAuthUseCase.reportError(ex)
                    // onSubscribe comes before onError because the Rx protocol requires a
                    // disposable before any terminal signal. The empty disposable has nothing to
                    // cancel.
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onError(ex)
                    return true
                }

                if (result == null) {
                    // Same order for completion: the disposable first, then onComplete.
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onComplete()
                    return true
                }

                // Unlike the other two variants, the CompletableSource accepts the
                // CompletionObserver directly with no wrapper.
                result.subscribe(observer)
                return true
            }
            return false
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            // Each check returns normally when it holds. A false condition here raises
            // IllegalArgumentException with the given message.
            if (!condition) { throw IllegalArgumentException(message) }
        }

        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (!condition) { throw IllegalStateException(message) }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String) {
            if (obj == null) { throw NullPointerException(message) }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes. Only negative values throw, and that exception carries no message.
            if (value < 0) { throw IllegalArgumentException() }
        }
    }
}
