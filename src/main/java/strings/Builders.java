/*
 * R8-outlined steps of the generated toString methods: start a builder with the first parts,
 * append more parts, and finish with the last parts and the builder's whole text.
 */
package strings;

public final class Builders {
    public static StringBuilder start(String... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String finish(StringBuilder builder, String... parts) {
        appendAll(builder, parts);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, int value, String end) {
        builder.append(value);
        return finish(builder, end);
    }

    public static String concat(String... parts) {
        return finish(new StringBuilder(), parts);
    }
}
