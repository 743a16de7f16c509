/*
 * Creates three shared ComposableContent objects once, at class initialisation, each wrapping a
 * singleton drawing lambda with its own fixed integer key and false. BookmarkIconContent reads
 * textIconLambda from here.
 */
package app.header;

import composable.ComposableContent;

public final class ComposableSingletons {
    public static final ComposableContent closeIconLambda;
    public static final ComposableContent textIconLambda;
    public static final ComposableContent shareIconLambda;

    static {
        CloseIconLambda closeIcon = CloseIconLambda.INSTANCE;
        closeIconLambda =
                new ComposableContent(591873409, closeIcon, false);
        TextIconLambda textIcon = TextIconLambda.INSTANCE;
        textIconLambda =
                new ComposableContent(510911198, textIcon, false);
        ShareIconLambda shareIcon = ShareIconLambda.INSTANCE;
        shareIconLambda =
                new ComposableContent(1621360954, shareIcon, false);
    }
}
