// Stand-in for the data binding runtime's @BindingAdapter; here the generated bindings call the
// adapters directly, so the annotation only names the attribute.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();
}
