/*
 * Keeps a suspended music-set download alive between suspension points. The downloader, set, byte
 * count, result and state fields outlive each suspension. On resume, invokeSuspend records the
 * result and re-enters owner.loadMusicTargets with itself as the continuation.
 */
package app.brarivel.course;

import app.brarivel.data.model.MusicSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.set.DownloadMusicSetUseCase", f = "DownloadMusicSetUseCase.kt", l = {24, 26}, m = "download")
public final class DownloadMusicSetCallback extends ContinuationImpl {
    public MusicSetTargetsProvider downloader;
    public MusicSet set;
    public long downloadedBytes;
    public Object result;
    public int state;
    public final MusicSetTargetsProvider owner;

    public DownloadMusicSetCallback(MusicSetTargetsProvider musicSetTargetsProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = musicSetTargetsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadMusicTargets that it is resuming this continuation, so it does
        // not treat the call as a new one.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadMusicTargets(0L, this);
    }
}
