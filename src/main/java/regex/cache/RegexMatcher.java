/*
 * Tests whether a whole character sequence matches a description's regex, reusing compiled
 * patterns from a cache that keeps at most 100 entries.
 */
package regex.cache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import metadata.PatternDesc;

public final class RegexMatcher {

  public final PatternCache regexCache = new PatternCache(100);

  // True only when the description's pattern matches the whole sequence.
  public final boolean matchesPattern(CharSequence charSequence, PatternDesc patternDesc) {
    String str = patternDesc.pattern;
    // An empty pattern string yields false without compiling anything.
    if (str.length() != 0) {
      Pattern pattern = this.regexCache.getPattern(str);
      Matcher matcher = pattern.matcher(charSequence);
      // lookingAt checks for a prefix match, then matches requires the entire input. For example,
      // pattern "ab" on "abc" passes lookingAt but fails matches, so the result is false.
      if (matcher.lookingAt()) {
        if (matcher.matches()) {
          return true;
        }
      }
    }
    return false;
  }
}
