/*
 * Defines a four-method interface and a builder for it. The builder assembles an i_2 from the
 * application context, a defaults value, three lazily made values, a registry and an options
 * object.
 */
package bg;

import android.content.Context;

import c10.s_2;

import coil.memory.MemoryCache;

import app.image.n_2;

public interface g_2 {
    lg.c_2 a();

    Object b(lg.h_2 request, i10.c_2 continuation);

    lg.e_2 c(lg.h_2 request);

    MemoryCache d();

    final class a_2 {
        public final Context a;
        public lg.c_2 b;
        public s_2 c;
        public b_2 d;
        public final n_2 e;

        public a_2(Context context) {
            // Stores the application context taken from the given context, not the given context
            // itself.
            this.a = context.getApplicationContext();
            this.b = qg.h_2.a;
            this.c = null;
            this.d = null;
            this.e = new n_2();
        }

        public final i_2 a() {
            lg.c_2 defaults = this.b;
            s_2 firstLazy = b20.h_2.f(new d_2(this));
            s_2 secondLazy = b20.h_2.f(new e_2(this));
            s_2 configuredLazy = this.c;
            // Unset c and d fall back to b20.h_2.f(f_2.a) and a default b_2, so a() can be called
            // on a freshly made builder.
            s_2 thirdLazy = configuredLazy == null ? b20.h_2.f(f_2.a) : configuredLazy;
            b_2 configuredRegistry = this.d;
            b_2 registry = configuredRegistry == null ? new b_2() : configuredRegistry;
            n_2 options = this.e;
            Context context = this.a;
            return new i_2(context, defaults, firstLazy, secondLazy, thirdLazy, registry, options);
        }
    }
}
