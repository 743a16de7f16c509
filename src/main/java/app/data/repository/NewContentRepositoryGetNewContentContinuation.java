/*
 * Holds resume state for NewContentRepository.getNewContent, whose DebugMetadata lists two
 * suspension points. invokeSuspend records the resumed value, sets the sign bit of label and
 * re-enters getNewContent with this continuation, returning its result directly.
 */
package app.data.repository;

import app.brarivel.data.repository.NewContentRepository;
import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.repository.NewContentRepository", f = "NewContentRepository.kt", l = {33, 43}, m = "getNewContent")
public final class NewContentRepositoryGetNewContentContinuation extends ContinuationImpl {
    // firstSaved, secondSaved and savedCollection are never written by this class; they are
    // public, and getNewContent receives this object on every resume.
    public Object firstSaved;
    public Object secondSaved;
    public Collection savedCollection;
    public Object result;
    public int label;
    public final NewContentRepository repository;

    public NewContentRepositoryGetNewContentContinuation(NewContentRepository newContentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = newContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNewContent(this);
    }
}
