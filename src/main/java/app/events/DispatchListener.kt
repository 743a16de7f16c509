/*
 * One listener type serves four callback interfaces, and kind chooses its behaviour. accept shuts
 * down the given executor, and invoke notifies an audio output listener unless kind is 0.
 * onCompleted either turns on event filtering or, for kind 4, gathers stored error reports, sorts
 * them and uploads at most 1000.
 */
package app.events

import app.appevents.filter.EventFilterManager
import app.audio.AudioOutput
import app.collections.ListUtils
import app.compare.KindComparator
import app.crashshield.CrashGuard
import app.errorreport.ErrorReport
import app.errorreport.ReportFileFilter
import app.errorreport.ReportUploadCallback
import app.facebook.FeatureCheck
import app.facebook.SdkState
import app.instrument.ReportFiles
import app.media.ListenerList
import app.media.ValueConsumer
import app.state.StateSource
import app.state.StateUpdate
import java.io.File
import java.util.concurrent.ExecutorService
import org.json.JSONArray

class DispatchListener(kind: Int) :
        ListenerList.Event,
        ValueConsumer,
        StateSource.Observer,
        FeatureCheck.Callback {

    val kind: Int = kind

    /**
     * Both arguments are ignored, so this always builds kind 0.
     */
    constructor(eventTime: MetricsListener.EventTime, unused: Int) : this(0)

    override fun accept(executor: Any?) { (executor as ExecutorService).shutdown() }
    override fun invoke(listener: Any?) {
        if (kind != 0) { (listener as AudioOutput.Listener).notifyEvent(); return }
        // only the null check of the listener is left here
        listener!!.javaClass
    }
    override fun onCompleted(enabled: Boolean) {
        if (kind != 4) {
            if (!enabled) return
            // Every filter step is skipped while CrashGuard flags the class, and any throwable is
            // handed back to CrashGuard instead of propagating.
            if (CrashGuard.isCrashing(EventFilterManager::class.java)) return
            try {
                EventFilterManager.initialize()
                // Filtering is switched on only when initialization produced at least one rule.
                if (EventFilterManager.rules.isEmpty()) return
                EventFilterManager.enabled = true
                return
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(EventFilterManager::class.java, e)
                return
            }
        }
        if (!enabled) return
        // The upload runs only when com.facebook.k_2.b() is true and SdkState is not restricted.
        if (!com.facebook.k_2.b() || SdkState.isRestricted()) return
        val files: Array<File>
        val file = ReportFiles.getReportDir()
        // With no report directory the loop has nothing to read, but an empty JSONArray is still
        // sent below.
        if (file != null) {
            files = file.listFiles(ReportFileFilter())
        } else {
            files = emptyArray()
        }
        val reportList = ArrayList<ErrorReport>()
        var length = files.size
        var index = 0
        while (true) {
            if (index >= length) {
                break
            }
            val reportFile = files[index]
            val report = ErrorReport()
            val name = reportFile.name
            report.fileName = name
            val json = ReportFiles.readFile(name)
            if (json != null) {
                report.timestamp = json.optLong("timestamp", 0L)
                report.errorMessage = json.optString("error_message", null)
            }
            // optLong defaults to 0, so a parsed file without a timestamp still passes with 0. A
            // missing error_message gives null, and that report is dropped.
            if (report.errorMessage != null && report.timestamp != null) {
                reportList.add(report)
            }
            index++
        }
        ListUtils.sortWith(reportList, KindComparator(2))
        val reports = JSONArray()
        // length is reused as the send counter. With 1500 sorted reports, only indices 0 to 999
        // are put.
        length = 0
        while (reportList.size > length && length < 1000) {
            reports.put(reportList[length])
            length++
        }
        // The callback receives the full sorted list, including reports beyond the first 1000.
        ReportFiles.sendReports("error_reports", reports, ReportUploadCallback(reportList))
    }
    /**
     * Intentionally a no-op.
     */
    override fun onStateChanged(update: StateUpdate) {}
}
