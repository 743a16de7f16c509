package facebook

import com.facebook.FacebookSdk
import java.io.File
import java.util.concurrent.Callable

/**
 * Returns the cache directory of the SDK's application context.
 */
private class CacheDirCallable : Callable<File> {
    /**
     * Reads the directory on every call instead of keeping the first result.
     */
    override fun call(): File {
        return FacebookSdk.applicationContext.cacheDir
    }
}
