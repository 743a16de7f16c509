/*
 * Contract that resolves a screen key string into a ValidationResult.
 */
package app.brarivel.lookup;

public interface ScreenResolver {

    ValidationResult resolve(String screenKey);
}
