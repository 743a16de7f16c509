/*
 * Loads a weights file into a RuleModel in three guarded stages: read tensors, rename them through
 * the model's mapping, then construct the model. A null from any stage stops the chain. Only a
 * model that was built is handed, with each task spec in the target list, to a RuleFileCallback,
 * which gets either a freshly downloaded or a cached rule file. The class's other callbacks
 * forward the target to a remote controller, a listener or static helpers.
 */
package app.config

import android.os.RemoteException
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import components.ComponentLookup
import components.InstanceFactory
import components.QualifiedKey
import app.core2.RemoteCallbackHost
import download.DownloadTask
import io.reactivex.functions.Function
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import media.DecodeResult
import media.PurchaseEvents
import ml.ModelFiles
import ml.ModelRegistry
import ml.RuleFileCallback
import ml.RuleModel
import ml.Tensor
import ui.navigation.CompositeAction
import org.json.JSONObject
import ru.quasavia.sdk.api.worker.CheckIntentStatusWorker
import shield.CrashShield
import support.RemoteController
import support.SessionHost

class RuleFileLoader(
    @JvmField val target: Any,
) : InstanceFactory, SessionHost.UpdateCallback, Function<Any?, Any?>, RemoteCallbackHost.RemoteCallback, DownloadTask.Callback {
    /**
     * Example: a 4-byte header of 20, then 20 bytes of JSON {"b":[2,3],"a":[4]}. Key a takes 4
     * floats (16 bytes) at offsets 24 to 40 and b takes 6 floats (24 bytes) at 40 to 64, so the
     * file needs at least 64 bytes or null results.
     */
    override fun load(ruleDirFile: File) {
        val tasks = target as ArrayList<*>

        // File layout: 4-byte little-endian JSON length, JSON of tensor shapes, then float data.
        val weights: HashMap<String, Tensor>? = run readWeights@{
            // If CrashShield has marked ModelFiles as crashing, reading is skipped entirely.
            if (CrashShield.isCrashing(ModelFiles::class.java)) {
                return@readWeights null
            }
            try {
                val stream = FileInputStream(ruleDirFile)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than 4 bytes cannot hold the length header.
                if (available < 4) {
                    return@readWeights null
                }
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.int
                // Float data begins right after the header and the JSON text.
                var offset = jsonLength + 4
                if (available < offset) {
                    return@readWeights null
                }
                val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                val names = json.names()
                val length = names.length()
                val keys = arrayOfNulls<String>(length)
                for (index in 0 until length) {
                    keys[index] = names.getString(index)
                }
                // Tensors are read back to back in sorted key order, not in JSON order, so the
                // file must store their data in that same sorted order.
                if (length > 1) {
                    Arrays.sort(keys)
                }
                val tensors = HashMap<String, Tensor>()
                for (key in keys) {
                    if (key == null) {
                        continue
                    }
                    val shapeArray = json.getJSONArray(key)
                    val rank = shapeArray.length()
                    val shape = IntArray(rank)
                    var count = 1
                    for (dim in 0 until rank) {
                        shape[dim] = shapeArray.getInt(dim)
                        count *= shape[dim]
                    }
                    // Each element is a 4-byte float; a tensor that would run past the end aborts
                    // the whole read rather than returning a partial map.
                    val byteCount = count * 4
                    val end = offset + byteCount
                    if (end > available) {
                        return@readWeights null
                    }
                    val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = Tensor(shape)
                    buffer.asFloatBuffer().get(tensor.data, 0, count)
                    tensors[key] = tensor
                    offset = end
                }
                tensors
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                CrashShield.handle(ModelFiles::class.java, e)
                null
            }
        }

        // Keys listed in the model's mapping are stored under their mapped name.
        val renamed: HashMap<String, Tensor>? = run rename@{
            if (weights == null) {
                return@rename null
            }
            val result = HashMap<String, Tensor>()
            // The mapping is fetched under its own CrashShield guard for RuleModel.
            val mapping: Map<String, String>? =
                if (!CrashShield.isCrashing(RuleModel::class.java)) {
                    try {
                        RuleModel.mapping
                    } catch (e: Throwable) {
                        CrashShield.handle(RuleModel::class.java, e)
                        null
                    }
                } else {
                    null
                }
            for ((name, tensor) in weights) {
                var key = name
                // Names absent from the mapping keep their own name; a mapped name whose value is
                // null aborts the rename with null.
                if (mapping != null && mapping.containsKey(name)) {
                    key = mapping[name] ?: return@rename null
                }
                result[key] = tensor
            }
            result
        }

        // A RuleModel constructor exception means no task below is processed.
        val ruleVector: RuleModel? = if (renamed != null) {
            try {
                RuleModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (ruleVector != null) {
            // Each spec's rule file is named name_version_rule in the rule directory, for example
            // "intent_3_rule". It is downloaded only when a URL exists and the file is absent;
            // otherwise the callback loads the local file directly.
            for (ruleVectorIndex in tasks.indices) {
                val mlrt = tasks[ruleVectorIndex] as ModelRegistry.TaskSpec
                val ruleDir = "${mlrt.name}_${mlrt.version}_rule"
                val gmf = RuleFileCallback(mlrt, ruleVector)
                val cachedFile = File(ModelFiles.ruleDirectory(), ruleDir)
                val ruleUrl = mlrt.ruleUrl
                if (ruleUrl != null && !cachedFile.exists()) {
                    DownloadTask(ruleUrl, cachedFile, gmf).execute()
                } else {
                    gmf.load(cachedFile)
                }
            }
        }
    }

    override fun apply(t: Any?): Any? {
        return CheckIntentStatusWorker.d(target as CompositeAction, t)
    }

    @Throws(RemoteException::class)
    override fun onUpdate(
        status: RemoteController,
        updateSource: Int,
    ) {
        val provider: SessionHost = target as SessionHost

        val state = provider.controllerInfo.remote.interfaceVersion()
        val configNamespace = provider.stub
        // Controllers reporting interface version 6 or higher get sendUpdate; older ones get
        // sendLegacyUpdate with an extra 0f argument.
        if (state >= 6) {
            status.sendUpdate(configNamespace, updateSource)
            return
        }
        status.sendLegacyUpdate(configNamespace, updateSource, 0f)
    }

    override fun register(lookup: ComponentLookup): Any? {
        return RemoteConfigRegistrar.a(target as QualifiedKey, lookup)
    }

    override fun invoke(p0: Any?) {
        val listener = p0 as PurchaseEvents.PurchaseEventsListener
        listener.onValueChanged(target as DecodeResult)
    }
}
