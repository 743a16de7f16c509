/*
 * Fragment-component entry point of the background-music sheet (app.injection.FragmentComponentBase
 * implements it; the sheet's Hilt base casts its component to it). The sheet has no injected
 * members, so it declares none.
 */
package playermusic;

public interface PlayerMusicInjector {
}
