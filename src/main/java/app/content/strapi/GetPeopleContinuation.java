/*
 * Carries the state of a suspended getPeople call on a StrapiDataSource, so the call can continue
 * after it resumes.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.ContentLoader", f = "ContentLoader.kt", l = {241, 252, 270}, m = "getPeople")
public final class GetPeopleContinuation extends ContinuationImpl {
    public String argument;

    public ContentLoader source;

    public String text;

    public String otherText;

    public Object value;

    public Object otherValue;

    public int count;

    public Object result;

    public int label;

    public final ContentLoader loader;

    public GetPeopleContinuation(ContentLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that this call is a resumption.
        this.label |= 0x80000000;
        // Re-enters getPeople with null for its first argument and this object as the
        // continuation. The call continues from label and the saved fields, not from new
        // arguments.
        return this.loader.getPeople(null, this);
    }
}
