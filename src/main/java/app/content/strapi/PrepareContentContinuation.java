/*
 * Holds the suspended state of prepareContent. It keeps one string across the suspension, and on
 * resumption it records the result, flags label and re-enters prepareContent with this object.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = {195}, m = "prepareContent")
public final class PrepareContentContinuation extends ContinuationImpl {
    // Keeps a string that prepareContent needs after it resumes.
    public String L$0;
    public Object result;
    public int label;
    public final StrapiDataSource this$0;

    public PrepareContentContinuation(StrapiDataSource strapiDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = strapiDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resumption. prepareContent is passed null for
        // its first argument together with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareContent(null, this);
    }
}
