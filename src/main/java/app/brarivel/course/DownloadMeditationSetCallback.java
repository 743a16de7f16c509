/*
 * Keeps a suspended meditation-set download alive between suspension points. The downloader, set,
 * downloadedBytes, result and state fields hold data across resumes. When resumed, invokeSuspend
 * stores the outcome and calls owner.prepareSetDownload again with itself as the continuation.
 */
package app.brarivel.course;

import app.brarivel.data.model.MeditationSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.set.DownloadMeditationSetUseCase", f = "DownloadMeditationSetUseCase.kt", l = {24, 26}, m = "download")
public final class DownloadMeditationSetCallback extends ContinuationImpl {
    public DownloadMeditationSetUseCase downloader;
    public MeditationSet set;
    public long downloadedBytes;
    public Object result;
    public int state;
    public final DownloadMeditationSetUseCase owner;

    public DownloadMeditationSetCallback(DownloadMeditationSetUseCase downloadMeditationSetUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = downloadMeditationSetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume of this continuation rather than a
        // fresh call, so the callee reuses the saved fields instead of building a new
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.prepareSetDownload(0L, this);
    }
}
