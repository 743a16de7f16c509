package app.brarivel;

/**
 * Empty class that makes data binding generate its classes once per build.
 */
public class DataBindingTriggerClass {
}
