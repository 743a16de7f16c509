/*
 * Lists the four profile route patterns; only the reminders route carries a from placeholder.
 */
package glide;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class ProfileRoutes {

    public static final Set<String> routes = SetsKt.setOf(new String[]{"profile/account", "profile/reminders/{from}", "profile/language", "profile/aboutUs"});
}
