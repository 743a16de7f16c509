/*
 * Function0 that returns Unit.INSTANCE for variant 0 and otherwise a new OkHttpClient with the
 * builder's default settings; every call creates a separate client.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Function0 {
    public final int variant;

    public HttpClientProvider(int i) {
        this.variant = i;
    }
    @Override public final Object invoke() {switch (this.variant) {
        case 0:
            return Unit.INSTANCE;
        default:
            return new OkHttpClient.Builder().build();
    }   }
}
