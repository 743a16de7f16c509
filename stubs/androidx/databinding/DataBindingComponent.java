// Stand-in for the data binding runtime's DataBindingComponent: the project's bindings take none.
package androidx.databinding;

public interface DataBindingComponent {
}
