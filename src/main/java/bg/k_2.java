/*
 * Holds the suspended state of RealImageLoader.executeMain between resumptions: saved locals a
 * through e, the last result in f and the resume label in w.
 */
package bg;

import android.graphics.Bitmap;

import image.request.o_2;

@i10.d_2(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = {162, 174, 178}, m = "executeMain")
public final class k_2 extends i10.c_2 {
    public i_2 a;
    public o_2 b;
    public lg.h_2 c;
    public c_2 d;
    public Bitmap e;
    public Object f;
    public int w;
    public final i_2 v;

    public k_2(i_2 loader, i10.c_2 completion) {
        super(completion);
        this.v = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is saved first, then i_2.e is re-entered with this object so it can restore
        // its state from here.
        this.f = result;
        // the sign bit marks a resumed call
        this.w |= Integer.MIN_VALUE;
        return i_2.e(this.v, null, 0, this);
    }
}
