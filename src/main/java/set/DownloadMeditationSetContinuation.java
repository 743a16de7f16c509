/*
 * Continuation object for DownloadMeditationSetUseCase.download, carrying the use case, the
 * meditation set, a set id, the last result and a label on public fields.
 */
package set;

import app.brarivel.data.model.MeditationSet;

import suspending.Continuation2;
import suspending.SuspendDebugMetadata;

@SuspendDebugMetadata(c = "app.brarivel.ui.set.DownloadMeditationSetUseCase", f = "DownloadMeditationSetUseCase.kt", l = {24, 26}, m = "download")
public final class DownloadMeditationSetContinuation extends Continuation2 {
    public DownloadMeditationSetUseCase useCase;
    public MeditationSet meditationSet;
    public long setId;
    public Object result;
    public int labelState;
    public final DownloadMeditationSetUseCase outer;

    public DownloadMeditationSetContinuation(DownloadMeditationSetUseCase downloadMeditationSetUseCase, Continuation2 completion) {
        super(completion);
        this.outer = downloadMeditationSetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The resumed value is saved first, then the top bit of labelState is set while its lower
        // bits are kept, and download is called again with this object as its continuation, so the
        // call can pick up from the fields stored here.
        labelState |= Integer.MIN_VALUE;
        return this.outer.download(0L, this);
    }
}
