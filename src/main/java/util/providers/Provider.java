/*
 * Generic supplier whose single method, get, returns a value of type T.
 */
package util.providers;

public interface Provider<T> {

    T get();
}
