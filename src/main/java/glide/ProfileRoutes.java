package glide;

import collections.Sets;

import java.util.Set;

public final class ProfileRoutes {

    /**
     * Profile route templates; only the reminders route has a {from} placeholder.
     */
    public static final Set<String> routes = Sets.setOf(new String[]{"profile/account", "profile/reminders/{from}", "profile/language", "profile/aboutUs"});
}
