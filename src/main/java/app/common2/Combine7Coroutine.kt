package app.common2

import home.HomeSubscribeContentLambda

/** Passes the five values of the first list and the two of the second one to the transform. */
suspend fun HomeSubscribeContentLambda.combine7(
    invoke: List<Any>,
    retries: List<Any>
): Any {
    // The first list needs at least five items and the second at least two. Shorter lists throw
    // IndexOutOfBoundsException.
    return this.invoke(
        invoke[0], invoke[1], invoke[2], invoke[3], invoke[4],
        retries[0], retries[1]
    )
}
