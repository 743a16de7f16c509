/*
 * Fixed immutable list of ten drawable resource ids, built once when the class loads.
 */
package personalization.screen;

import app.brarivel.R;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class PersonalizationImages {

    /**
     * The order runs through images 1 to 7 and then repeats 1, 2 and 3. Ids therefore occur more
     * than once; for example, index 7 holds the same id as index 0. Because the list is wrapped by
     * toImmutableList, it cannot be changed through this reference.
     */
    public static final ImmutableList<Integer> onboardingImages = ExtensionsKt.toImmutableList(java.util.Arrays.asList(new Integer[]{
            Integer.valueOf(R.drawable.onboarding_personalization_1),
            Integer.valueOf(R.drawable.onboarding_personalization_2),
            Integer.valueOf(R.drawable.onboarding_personalization_3),
            Integer.valueOf(R.drawable.onboarding_personalization_4),
            Integer.valueOf(R.drawable.onboarding_personalization_5),
            Integer.valueOf(R.drawable.onboarding_personalization_6),
            Integer.valueOf(R.drawable.onboarding_personalization_7),
            Integer.valueOf(R.drawable.onboarding_personalization_1),
            Integer.valueOf(R.drawable.onboarding_personalization_2),
            Integer.valueOf(R.drawable.onboarding_personalization_3)
    }));
}
