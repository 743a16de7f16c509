/*
 * Single shared marker object; its only behavior is a fixed toString.
 */
package image.request;

public final class NullRequestData {

    public static final NullRequestData instance = new NullRequestData();

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
