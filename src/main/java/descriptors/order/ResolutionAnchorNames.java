/*
 * Holds the NameHolder constant under which the resolution anchor provider is identified.
 */
package descriptors.order;

public final class ResolutionAnchorNames {
    public static final capabilities.NameHolder ANCHOR_PROVIDER_NAME = new capabilities.NameHolder("ResolutionAnchorProvider", 1);
}
