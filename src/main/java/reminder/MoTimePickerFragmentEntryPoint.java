package reminder;

/**
 * Entry point of the time picker dialog on the fragment component: the dialog injects nothing, so
 * its Hilt base only checks that the component is there.
 */
public interface MoTimePickerFragmentEntryPoint {
}
