/*
 * Holds the suspended state of StrapiRepository.fetchCards between its suspension points: the
 * fields keep its locals and label marks where to resume. On resumption invokeSuspend records the
 * result and calls fetchCards again with this object.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.ContentLoader", f = "ContentLoader.kt", l = {241, 252, 270}, m = "getCards")
public final class GetCardsContinuation extends ContinuationImpl {
    public String cacheKey;
    public String category;
    public Object cards;
    public final StrapiRepository contentLoader;
    public int index;
    public StrapiRepository loader;
    public Object result;
    public String slug;
    public Object items;
    public int label;

    public GetCardsContinuation(StrapiRepository strapiRepository, ContinuationImpl continuation) {
        super(continuation);
        this.contentLoader = strapiRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // fetchCards gets null as its first argument here, so whatever it needs on resuming must
        // already be in this object's fields.
        return this.contentLoader.fetchCards(null, this);
    }
}
