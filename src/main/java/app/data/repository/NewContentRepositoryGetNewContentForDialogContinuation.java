/*
 * Holds resume state for NewContentRepository.getNewContentForDialog, which has one suspension
 * point. Each resume stores the incoming value in result, ORs the sign bit into label and calls
 * getNewContentForDialog again with this continuation.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.repository.NewContentRepository", f = "NewContentRepository.kt", l = {19}, m = "getNewContentForDialog")
public final class NewContentRepositoryGetNewContentForDialogContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewContentRepository repository;

    public NewContentRepositoryGetNewContentForDialogContinuation(NewContentRepository newContentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = newContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the existing low bits of label intact, so any state kept there survives the
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNewContentForDialog(this);
    }
}
