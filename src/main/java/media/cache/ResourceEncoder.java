/*
 * FileEncoder for u_2 resources that also reports an AnswerChoice encode strategy for each
 * Options.
 */
package media.cache;

import sh.u_2;

public interface ResourceEncoder<T> extends FileEncoder<u_2<T>> {
    AnswerChoice getEncodeStrategy(Options options);
}
