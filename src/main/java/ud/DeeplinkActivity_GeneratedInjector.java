/*
 * Injector contract of DeeplinkActivity. The activity declares nothing to inject, so the contract
 * has no members; the activity component implements it and the activity's callback checks for it.
 */
package ud;

public interface DeeplinkActivity_GeneratedInjector {
}
