/*
 * Creates three shared ComposableContent objects once, at class initialisation, each wrapping a
 * singleton drawing lambda with its own fixed integer key and false. BookmarkIconContent reads
 * textIconLambda from here.
 */
package app.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda closeIconLambda;
    public static final ComposableLambda textIconLambda;
    public static final ComposableLambda shareIconLambda;

    static {
        CloseIconLambda closeIcon = CloseIconLambda.INSTANCE;
        closeIconLambda =
                ComposableLambdaKt.composableLambdaInstance(591873409, false, closeIcon);
        TextIconLambda textIcon = TextIconLambda.INSTANCE;
        textIconLambda =
                ComposableLambdaKt.composableLambdaInstance(510911198, false, textIcon);
        ShareIconLambda shareIcon = ShareIconLambda.INSTANCE;
        shareIconLambda =
                ComposableLambdaKt.composableLambdaInstance(1621360954, false, shareIcon);
    }
}
