/*
 * Single-method contract for releasing work, implemented by JobDisposable and ViewDisposable.
 */
package image.request;

public interface Disposable2 {

    void dispose();
}
