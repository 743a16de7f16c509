/*
 * What ZenmeZaFragment's Hilt base asks of the fragment component: it injects nothing into the
 * fragment (its view model comes from the Hilt factory), so the interface has no members. The
 * fragment component implements it.
 */
package app.reauth;

public interface ZenmeZaFragmentInjector {
}
