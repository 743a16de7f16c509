package app.network;

/** Supplies a StringBuilder. */
public interface TextBuilderSource {
    /**
     * The interface sets no rule on reusing the returned builder.
     */
    StringBuilder build();
}
