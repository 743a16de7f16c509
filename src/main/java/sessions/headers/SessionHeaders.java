/*
 * Holds the fixed set of allowed header keys and a helper that adds a key only when its value is
 * non-null, so an absent value leaves no entry.
 */
package sessions.headers;

import d10.n_2;

import java.util.LinkedHashMap;
import java.util.Set;

public final class SessionHeaders {
    public static final Set<String> HEADER_KEYS = n_2.f0(new String[]{"install_id", "sdk_base", "sdk_base_version", "kmp_version", "app_package_id", "app_version", "sdk_wrapper", "sdk_wrapper_version", "kotlin_version", "swift_version"});

    public static final void putIfNotNull(LinkedHashMap map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
