/*
 * Configures Glide's builder when this module is applied, and attaches a GlideLoadErrorLogger to
 * the builder's list at p.
 */
package app.brarivel.ui.utils

import android.content.Context
import android.graphics.drawable.Drawable

import bi.i_2

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import gi.a_2

import ii.h_2

import java.util.ArrayList

import sh.l_2

@com.bumptech.glide.annotation.GlideModule
class GlideModule : a_2() {

    override fun b(context: Context, builder: d_2) {
        builder.a.put(Drawable::class.java, i_2().also {
            it.a = ki.a_2()
        })
        val requestOptions = h_2().f(l_2.a)
        builder.m = e_2(requestOptions)
        builder.l = 6
        val errorLogger = GlideLoadErrorLogger()
        // The list is created only when it is absent, so the logger is appended without dropping
        // entries already there.
        if (builder.p == null) {
            builder.p = ArrayList()
        }
        builder.p.add(errorLogger)
    }
}
