/*
 * One of the fragment component's injector contracts (FragmentComponentBase implements it). No
 * fragment base in the tree asks for it and its fragment injects nothing, so it has no members.
 */
package screenextras;

public interface ScreenExtrasInjector {
}
