/*
 * Holds shared o0.e_2 constants in static final fields, each built once at class initialization by
 * a call into o0.f_2, so every reader gets the same instance instead of building a new one.
 */
package ui.theme;

/**
 * Valores de o0.e_2 pré-construídos, nomeados pelo tamanho usado.
 */
public final class Dimens {

    public static final o0.e_2 size4 = o0.f_2.a(4);
    public static final o0.e_2 size8 = o0.f_2.a(8);
    public static final o0.e_2 size10 = o0.f_2.a(10);
    public static final o0.e_2 size12 = o0.f_2.a(12);
    public static final o0.e_2 size14 = o0.f_2.a(14);
    public static final o0.e_2 size16 = o0.f_2.a(16);

    public static final o0.e_2 size20 = o0.f_2.a(20);
    public static final o0.e_2 size24 = o0.f_2.a(24);
    public static final o0.e_2 size26 = o0.f_2.a(26);
    public static final o0.e_2 size28 = o0.f_2.a(28);

    /**
     * Built by a separate call with the same argument as size28, so editing one leaves the other
     * unchanged.
     */
    public static final o0.e_2 iconSize28 = o0.f_2.a(28);

    public static final o0.e_2 size80 = o0.f_2.a(80);
    public static final o0.e_2 size100 = o0.f_2.a(100);

    public static final o0.e_2 squarePadding4 = o0.f_2.c(
            4, 4, 0, 12);
    public static final o0.e_2 squarePadding28 = o0.f_2.c(
            28, 28, 0, 12);

    public static final o0.e_2 asymmetricPaddingP = o0.f_2.b(
            16, 4, 4, 16);
    public static final o0.e_2 asymmetricPaddingQ = o0.f_2.b(
            4, 16, 16, 4);
}
