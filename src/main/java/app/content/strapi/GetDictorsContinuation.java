/*
 * Holds the suspended state of getDictors. invokeSuspend stores the incoming result, flags label,
 * and re-enters getDictors with this object as its continuation.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = {642}, m = "getDictors")
public final class GetDictorsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StrapiDataSource this$0;

    public GetDictorsContinuation(StrapiDataSource strapiDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = strapiDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets getDictors tell a resumption through this object
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDictors(this);
    }
}
