/*
 * Gathers unrelated static helpers alongside one ProtoDefaultSource implementation. The helpers
 * filter query strings, stream a ByteReadChannel into a file while counting bytes, map transformed
 * text offsets back through an OffsetMapping, and pick a cursor rectangle. They also test whether
 * a TabSection covers most known sets, resolve an app id from three sources in priority order, and
 * add a scale layer to a Modifier. None of them share state; each works only on its arguments and
 * receiver.
 */
package app.ui.graphics

import app.brarivel.data.model.TabSection
import c40.OffsetMapping
import c60.BufferChecks
import com.google.android.gms.internal.measurement.zzot
import sos.SosSetsSource
import e2.GraphicsLayerUtils
import f40.Name
import f40.TextRange
import io.ktor.utils.io.ByteReadChannel
import j3.TextInputSession
import jx.AppIdResult
import nt.PreferencesService
import u3.Rect
import ul.ProtoDefaultSource
import ws.ConfigModel
import x1.Modifier
import java.io.FileOutputStream
import java.io.IOException

class PainterUtils : ProtoDefaultSource {

    override fun zza(): Any {
        return zzot.zzc().toInt()
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun filterQueryParams(query: String): String? {
            val params = query.split('&')
                .filter {
                    it.contains('=') && !it.substringBefore('=').equals("customToken")
                }
                .joinToString("&")
            return if (!params.isBlank()) params else null
        }

        @JvmStatic
        @Throws(IOException::class)
        suspend fun ByteReadChannel.copyTo(outputStream: FileOutputStream, limit: Long): Long {
            // Only a negative limit is rejected. The loop runs until the channel is closed for
            // read and returns the total number of bytes written across all passes.
            require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
            var bytesCopied: Long = 0

            while (!isClosedForRead) {
                // Suspends until at least one byte is buffered or the channel closes. After a
                // close the buffer may still be empty, so that pass counts 0 and the inner loop
                // does not run.
                if (readBuffer.exhausted()) {
                    awaitContent(1)
                }
                // The count is taken before writing, from the whole buffered size, and the inner
                // loop then drains exactly that many bytes.
                bytesCopied += readBuffer.buffer.size

                // Write the whole buffered content segment by segment
                val buffer = readBuffer.buffer
                var remaining = buffer.size
                BufferChecks.checkOffsetAndCount(buffer.size, remaining)
                while (remaining > 0L) {
                    require(!buffer.exhausted()) { "Buffer is empty" }
                    val head = buffer.head!!
                    val pos = head.pos
                    // Each step writes at most the unread part of the head segment. For example,
                    // 100 bytes remaining with 64 unread in the head gives 64 now and 36 from the
                    // next segment.
                    val count = minOf(remaining, (head.limit - pos).toLong()).toInt()
                    outputStream.write(head.data, pos, count)
                    remaining -= count.toLong()
                    if (count != 0) {
                        check(count >= 0) { "Returned negative read bytes count" }
                        check(count <= head.size) { "Returned too many bytes" }
                        // Skipping only after the write releases those bytes, so the next
                        // iteration reads from the following position or segment.
                        buffer.skip(count.toLong())
                    }
                }
            }

            return bytesCopied
        }

        @JvmStatic
        fun OffsetMapping.toTextRange(offset: Int): TextRange {
            return TextRange.of(originalStart(offset), originalEnd(offset))
        }

        @JvmStatic
        fun OffsetMapping.toTextPosition(offset: Int): Name {
            return Name.of(originalOffset(offset))
        }

        /**
         * Returns the bounding box for [offset] when the offset lies on the same line as a
         * neighbouring offset, otherwise the cursor rect.
         */
        @JvmStatic
        fun TextInputSession.resolveCursorRect(offset: Int): Rect {
            // With empty text there is no line to inspect, so the cursor rect is used directly.
            val input = this.input
            if (input.text.value.length != 0) {
                val lines = this.lines
                val line = lines.lineForOffset(offset)
                // The offset != 0 and offset != length guards short-circuit before lineForOffset
                // would see -1 or length + 1. An offset sharing its line with either neighbour
                // gets the bounding box.
                if (offset != 0 && line == lines.lineForOffset(offset - 1) ||
                    offset != input.text.value.length && line == lines.lineForOffset(offset + 1)
                ) {
                    return boundingBox(offset)
                }
            }

            return cursorRect(offset)
        }

        /**
         * Returns whether the section contains more than half of the sets listed in [SosSetsSource].
         */
        @JvmStatic
        fun TabSection.containsMajorityOfSets(): Boolean {
            // Collecting ids into a set makes repeated document ids, and null ones, count once.
            val documentIds = HashSet<String?>()
            for (meditationSet in meditations) {
                documentIds.add(meditationSet.documentId)
            }
            val matches = SosSetsSource.setIds.count { documentIds.contains(it) }
            // Integer division sets the threshold: 5 known ids need 3 matches and 4 need 3. With
            // no ids the threshold is 1, so the result is false.
            return matches >= SosSetsSource.setIds.size / 2 + 1
        }

        @JvmStatic
        fun resolveAppId(
            appId: String?,
            configModel: ConfigModel,
            preferencesService: PreferencesService
        ): AppIdResult {
            // Priority order: an explicit appId, then an appId key in the config data, then a
            // stored preference, then none. Only the last fallback sets the third AppIdResult
            // argument to true.
            val data = configModel.data
            if (appId != null) {
                // An explicit id counts as changed unless the config already has an appId key with
                // an equal value. Passing the id the config stores therefore yields false, while a
                // stored preference always counts as changed.
                val changed = !(data.containsKey("appId") && configModel.appId == appId)
                return AppIdResult(appId, changed, false)
            }
            if (data.containsKey("appId")) {
                return AppIdResult(configModel.appId, false, false)
            }
            val storedAppId = preferencesService.getString("OneSignal", "GT_APP_ID", null)
            if (storedAppId != null) {
                return AppIdResult(storedAppId, true, false)
            }
            return AppIdResult(null, false, true)
        }

        @JvmStatic
        fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier {
            // An exact identity scale returns the receiver unchanged, so no graphics layer is
            // added.
            if (scaleX == 1.0f && scaleY == 1.0f) {
                return this
            }
            return GraphicsLayerUtils.graphicsLayer(this, scaleX, scaleY, 0.0f, null, 524284)
        }
    }
}
