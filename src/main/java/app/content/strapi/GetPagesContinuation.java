/*
 * Keeps the state of a suspended getPages call on a StrapiDataSource, so the call can be continued
 * later.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.ContentLoader", f = "ContentLoader.kt", l = {241, 252, 270}, m = "getPages")
public final class GetPagesContinuation extends ContinuationImpl {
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

    public GetPagesContinuation(ContentLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that this call is a resumption.
        this.label |= 0x80000000;
        // Calls getPages again with null in place of its first argument and this object as the
        // continuation. The call takes up its work from label and the saved fields instead of from
        // fresh arguments.
        return this.loader.getPages(null, this);
    }
}
