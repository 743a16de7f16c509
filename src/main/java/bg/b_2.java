/*
 * Keeps five ordered lists as a registry, with a nested builder for it. The registry holds
 * interceptors, mappers, keyers, fetcher factories and decoder factories. The builder starts
 * either empty or seeded from an existing registry's lists, lets callers append, and builds a new
 * registry by passing each list through qg.b_2.a.
 */
package bg;

import c10.n_2;

import d10.w_2;
import d10.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class b_2 {
    public final List<hg.h_2> a;
    /**
     * Entries in this list and the next two are n_2 values built from a handler and a Class, as
     * the builder's a and b methods show.
     */
    public final List<n_2<jg.d_2<? extends Object, ? extends Object>, Class<? extends Object>>> b;
    public final List<n_2<ig.b_2<? extends Object>, Class<? extends Object>>> c;
    public final List<n_2<gg.h_2.a_2<? extends Object>, Class<? extends Object>>> d;
    public final List<dg.f_2.a_2> e;

    public b_2(List<? extends hg.h_2> interceptors,
            List<? extends n_2<? extends jg.d_2<? extends Object, ? extends Object>, ? extends Class<? extends Object>>> mappers,
            List<? extends n_2<? extends ig.b_2<? extends Object>, ? extends Class<? extends Object>>> keyers,
            List<? extends n_2<? extends gg.h_2.a_2<? extends Object>, ? extends Class<? extends Object>>> fetcherFactories,
            List<? extends dg.f_2.a_2> decoderFactories) {
        // The given lists are stored by reference after unchecked casts, so later changes to a
        // passed-in mutable list show through this registry.
        this.a = (List<hg.h_2>) interceptors;
        this.b = (List<n_2<jg.d_2<? extends Object, ? extends Object>, Class<? extends Object>>>) (List) mappers;
        this.c = (List<n_2<ig.b_2<? extends Object>, Class<? extends Object>>>) (List) keyers;
        this.d = (List<n_2<gg.h_2.a_2<? extends Object>, Class<? extends Object>>>) (List) fetcherFactories;
        this.e = (List<dg.f_2.a_2>) decoderFactories;
    }

    public b_2() {
        // Fills all five lists with y_2.a.
        this(y_2.a, y_2.a, y_2.a, y_2.a, y_2.a);
    }

    public static final class a_2 {
        public final ArrayList a;
        public final ArrayList b;
        public final ArrayList c;
        public final ArrayList d;
        public final ArrayList e;

        public a_2() {
            this.a = new ArrayList<>();
            this.b = new ArrayList<>();
            this.c = new ArrayList<>();
            this.d = new ArrayList<>();
            this.e = new ArrayList<>();
        }

        /**
         * Seeds the builder from an existing registry with one w_2.z0 call per list, keeping each
         * list's order.
         */
        public a_2(b_2 registry) {
            this.a = w_2.z0((Collection) registry.a);
            this.b = w_2.z0((Collection) registry.b);
            this.c = w_2.z0((Collection) registry.c);
            this.d = w_2.z0((Collection) registry.d);
            this.e = w_2.z0((Collection) registry.e);
        }

        /**
         * Appends the fetcher factory paired with its type to the fourth list, after any entries
         * already there.
         */
        public final void a(gg.h_2.a_2 fetcher, Class type) {
            this.d.add(new n_2<>(fetcher, type));
        }

        /**
         * Appends the mapper paired with its type to the second list, after any entries already
         * there.
         */
        public final void b(jg.d_2 mapper, Class type) {
            this.b.add(new n_2<>(mapper, type));
        }

        /**
         * Can be called more than once. Each call builds a new registry from the lists' contents
         * at that moment.
         */
        public final b_2 c() {
            return new b_2(qg.b_2.a(this.a), qg.b_2.a(this.b), qg.b_2.a(this.c), qg.b_2.a(this.d), qg.b_2.a(this.e));
        }
    }
}
