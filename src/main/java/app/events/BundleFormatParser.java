/*
 * Holds four unrelated roles behind one class. findFlacConstructor uses reflection to return an
 * extractor constructor only when the FLAC library reports itself available. onCompleted sets a
 * static flag on a true result. invoke only null-checks a MetricsListener. apply rebuilds a Format
 * from a Bundle key by key; any key that is absent falls back to the matching field of the default
 * Format.Q.
 */
package app.events;

import android.os.Bundle;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

import app.util.BundleUtil;
import app.util.SystemInfo;

import collect.ArrayBackedList;
import collect.FrozenList;

import extractor.ContainerExtractor;
import extractor.ExtensionLoader;

import features.FeatureManager;

import media.ColorSpec;
import media.LocalizedText;
import media.MimeUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class BundleFormatParser implements app.util.EventDispatcher.Event, ExtensionLoader.Slot.ConstructorSupplier, FeatureManager.Callback, base.Mapper {

    @Override
    public final Constructor findFlacConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both classes are looked up by name, so a missing library class makes Class.forName throw
        // ClassNotFoundException to the caller. Any isAvailable result other than Boolean.TRUE,
        // including null, makes the method return null.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // Returns the constructor that takes one int; asSubclass throws ClassCastException if
            // the class does not extend ContainerExtractor.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            // Only a true result sets the static flag; false leaves it as it was.
            com.facebook.c_2.q = true;
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }

    @Override
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Format defaultFormat = Format.Q;
        Format.Builder builder = new Format.Builder();
        if (bundle != null) {
            ClassLoader classLoader = BundleUtil.class.getClassLoader();
            String systemInfo = SystemInfo.DESCRIPTION;
            bundle.setClassLoader(classLoader);
        }
        // Each string field takes the default's value when the key is absent or mapped to null.
        String string = bundle.getString(Format.R);
        Format defaults = Format.Q;
        builder.a = string == null ? defaults.a : string;
        String string2 = bundle.getString(Format.S);
        builder.b = string2 == null ? defaults.b : string2;
        // Labels are stored as a list of nested bundles, each holding a language and a value. With
        // no list stored, labels stay the empty list.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Format.w0);
        ArrayBackedList labels = ArrayBackedList.EMPTY;
        if (parcelableArrayList != null) {
            FrozenList.Cursor emptyCursor = FrozenList.EMPTY_CURSOR;
            FrozenList.Builder labelsBuilder = new FrozenList.Builder<>();
            for (int i = 0; i < parcelableArrayList.size(); i++) {
                Bundle bundle2 = (Bundle) parcelableArrayList.get(i);
                bundle2.getClass();
                String string3 = bundle2.getString(LocalizedText.KEY_LANGUAGE);
                String string4 = bundle2.getString(LocalizedText.KEY_VALUE);
                // The value is required, and a null value throws NullPointerException here. The
                // language may be null.
                string4.getClass();
                labelsBuilder.add(new LocalizedText(string3, string4));
            }
            labels = labelsBuilder.build();
        }
        builder.c = FrozenList.copyOf(labels);
        String string5 = bundle.getString(Format.T);
        builder.d = string5 == null ? defaults.d : string5;
        // Int, long and float fields use the getter's default argument, so an absent key yields
        // the default Format's value.
        builder.e = bundle.getInt(Format.U, defaults.e);
        builder.f = bundle.getInt(Format.V, defaults.f);
        builder.g = bundle.getInt(Format.x0, defaults.g);
        builder.h = bundle.getInt(Format.W, defaults.h);
        builder.i = bundle.getInt(Format.X, defaults.i);
        String string6 = bundle.getString(Format.Y);
        builder.j = string6 == null ? defaults.k : string6;
        String string7 = bundle.getString(Format.Z);
        // Both MIME strings are normalized after the default is applied, so defaulted values pass
        // through MimeUtil.normalize too.
        builder.l = MimeUtil.normalize(string7 == null ? defaults.m : string7);
        String string8 = bundle.getString(Format.a0);
        builder.m = MimeUtil.normalize(string8 == null ? defaults.n : string8);
        builder.n = bundle.getInt(Format.b0, defaults.o);
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        // Initialization data is stored under indexed keys until the first missing one.
        while (true) {
            // Index suffixes are written in base 36, so entry 10 reads key c0 + "_a" and entry 36
            // reads c0 + "_10". Reading stops at the first gap: stored suffixes _0, _1 and _3 give
            // a list of two arrays.
            byte[] byteArray = bundle.getByteArray(Format.c0 + "_" + Integer.toString(i2, 36));
            if (byteArray == null) {
                break;
            }
            arrayList.add(byteArray);
            i2++;
        }
        // The list is empty, not null, when no indexed entry exists.
        builder.p = arrayList;
        // DRM data is not defaulted and is null when the key is absent.
        builder.q = (DrmInitData) bundle.getParcelable(Format.d0);
        builder.r = bundle.getLong(Format.e0, defaults.s);
        builder.t = bundle.getInt(Format.f0, defaults.u);
        builder.u = bundle.getInt(Format.g0, defaults.v);
        builder.v = bundle.getInt(Format.z0, defaults.w);
        builder.w = bundle.getInt(Format.A0, defaults.x);
        builder.x = bundle.getFloat(Format.h0, defaults.y);
        builder.y = bundle.getInt(Format.i0, defaults.z);
        builder.z = bundle.getFloat(Format.j0, defaults.A);
        // This byte array has no default and is null when absent.
        builder.A = bundle.getByteArray(Format.k0);
        builder.B = bundle.getInt(Format.l0, defaults.C);
        builder.D = bundle.getInt(Format.y0, defaults.E);
        Bundle bundle3 = bundle.getBundle(Format.m0);
        // Color info is set only when the nested bundle exists; otherwise builder.C is left
        // untouched. Each missing int component becomes -1, and missing static info becomes null.
        if (bundle3 != null) {
            Object colorDefault = ColorSpec.DEFAULT;
            builder.C = new ColorSpec(bundle3.getInt(ColorSpec.KEY_COLOR_SPACE, -1), bundle3.getInt(ColorSpec.KEY_COLOR_RANGE, -1), bundle3.getInt(ColorSpec.KEY_COLOR_TRANSFER, -1), bundle3.getInt(ColorSpec.KEY_LUMA_BIT_DEPTH, -1), bundle3.getInt(ColorSpec.KEY_CHROMA_BIT_DEPTH, -1), bundle3.getByteArray(ColorSpec.KEY_HDR_STATIC_INFO));
        }
        builder.E = bundle.getInt(Format.n0, defaults.F);
        builder.F = bundle.getInt(Format.o0, defaults.G);
        builder.G = bundle.getInt(Format.p0, defaults.H);
        builder.H = bundle.getInt(Format.q0, defaults.I);
        builder.I = bundle.getInt(Format.r0, defaults.J);
        builder.J = bundle.getInt(Format.s0, defaults.K);
        builder.L = bundle.getInt(Format.u0, defaults.M);
        builder.M = bundle.getInt(Format.v0, defaults.N);
        builder.N = bundle.getInt(Format.t0, defaults.O);
        // The Format is built from every builder field set above, plus any that were left at the
        // builder's own initial values.
        return new Format(builder);
    }
}
