/*
 * Abstract base joining two interfaces, with no members of its own.
 */
package app.brarivel.di;

public abstract class ViewModelComponentBase implements mx.b_2.d_2, qx.a_2 {}
