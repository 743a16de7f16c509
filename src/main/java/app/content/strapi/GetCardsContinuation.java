/*
 * Holds the suspended state of getCards in ContentLoader. Its fields keep working values alive
 * between suspensions, and invokeSuspend records the result, flags label and re-enters getCards
 * with this object.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.ContentLoader", f = "ContentLoader.kt", l = {241, 252, 270}, m = "getCards")
public final class GetCardsContinuation extends ContinuationImpl {
    // The slots L$0 to L$5 and step hold values that getCards keeps across its suspension points.
    // Their meaning is set by getCards.
    public String L$0;
    public ContentLoader L$1;
    public String L$2;
    public String L$3;
    public Object L$4;
    public Object L$5;
    public int step;
    public Object result;
    public int label;
    public final ContentLoader source;

    public GetCardsContinuation(ContentLoader contentLoader, ContinuationImpl continuation) {
        super(continuation);
        this.source = contentLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption instead of a new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.getCards(null, this);
    }
}
