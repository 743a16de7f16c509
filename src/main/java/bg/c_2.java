/*
 * Declares an interface with no methods, plus a shared anonymous instance a.
 */
package bg;

public interface c_2 {
    c_2 a = new c_2() {};
}
