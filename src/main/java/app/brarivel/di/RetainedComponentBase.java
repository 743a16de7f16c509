/*
 * Abstract base combining three interfaces; ActivityRetainedComponentImpl extends it.
 */
package app.brarivel.di;

public abstract class RetainedComponentBase implements nx.a_2.a_3, nx.c_2.c_3, qx.a_2 {}
