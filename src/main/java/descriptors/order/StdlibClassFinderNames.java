/*
 * Holds the NameHolder constant that names the stdlib class finder provider.
 */
package descriptors.order;

public final class StdlibClassFinderNames {
    public static final capabilities.NameHolder PROVIDER_NAME = new capabilities.NameHolder("StdlibClassFinder", 1);
}
