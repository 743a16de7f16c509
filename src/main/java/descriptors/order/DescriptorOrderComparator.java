/*
 * Orders declaration descriptors so that higher-ranked kinds come first and equal ranks are
 * ordered by name. compare casts both arguments to DeclarationDescriptor and subtracts the first
 * rank from the second, so a higher rank gives a negative result and sorts earlier. Two
 * descriptors that DescriptorChecks.isTopRanked accepts always compare equal, whatever their
 * names. INSTANCE holds no state and can be shared.
 */
package descriptors.order;

import declarations.ClassDescriptor;
import declarations.DeclarationDescriptor;
import declarations.FunctionDescriptor;
import declarations.ModuleDescriptor;
import declarations.PackageFragmentDescriptor;
import declarations.PropertyDescriptor;

import java.util.Comparator;

public final class DescriptorOrderComparator implements Comparator {
    public static final DescriptorOrderComparator INSTANCE = new DescriptorOrderComparator();

    // Higher ranks sort first; equal ranks fall back to the declaration name.
    public static int rank(DeclarationDescriptor descriptor) {
        if (DescriptorChecks.isTopRanked(descriptor)) {
            return 8;
        }
        if (descriptor instanceof ModuleDescriptor) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptor) {
            // A property with no receiver ranks 6 and one with a receiver ranks 5; classes follow
            // the same split at 4 and 3.
            return ((PropertyDescriptor) descriptor).getReceiver() == null ? 6 : 5;
        }
        if (descriptor instanceof ClassDescriptor) {
            return ((ClassDescriptor) descriptor).getReceiver() == null ? 4 : 3;
        }
        if (descriptor instanceof FunctionDescriptor) {
            return 2;
        }
        return descriptor instanceof PackageFragmentDescriptor ? 1 : 0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        DeclarationDescriptor dA = (DeclarationDescriptor) obj;
        DeclarationDescriptor dB = (DeclarationDescriptor) obj2;
        // Example: dA is a property with no receiver (6) and dB is a class (4), so p = 4 - 6 = -2
        // and the property sorts first.
        int p = rank(dB) - rank(dA);
        // null means "ranks tie, compare names"; two top-ranked descriptors skip the name step and
        // return 0.
        Integer nameCmp = p != 0 ? Integer.valueOf(p) : (DescriptorChecks.isTopRanked(dA) && DescriptorChecks.isTopRanked(dB)) ? 0 : null;
        if (nameCmp != null) {
            return nameCmp;
        }
        // Names are compared with String.compareTo, which is case-sensitive and works on UTF-16
        // code units, so "Zeta" sorts before "alpha".
        int nameCmp2 = dA.getName().value.compareTo(dB.getName().value);
        return nameCmp2 != 0 ? nameCmp2 : 0;
    }
}
