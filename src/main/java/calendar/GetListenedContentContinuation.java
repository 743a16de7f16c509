/*
 * Holds the resume state of a suspended get call on GetListenedContentUseCase, and
 * enters that method again when resumed.
 */
package calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.calendar.v2.GetListenedContentUseCase", f = "GetListenedContentUseCase.kt", l = 0x1A, m = "get")
public final class GetListenedContentContinuation extends ContinuationImpl {
    // Saved across the suspension point of the use case call.
    public GetListenedContentUseCase L$0;
    public Object result;
    public int label;
    public final GetListenedContentUseCase this$0;

    public GetListenedContentContinuation(GetListenedContentUseCase getListenedContentUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = getListenedContentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The highest bit of label is set while its lower bits stay as they were.
        // get is then entered again with this object, which now carries the resumed
        // result.
        this.label |= 0x80000000;
        return this.this$0.get(this);
    }
}
