// Small stand-in for the AndroidX data-binding runtime, written from how this app calls it.
package androidx.databinding;

/**
 * Holder of instance binding adapters. This app declares none, so the interface is empty and the
 * bindings only pass it along (usually as null).
 */
public interface DataBindingComponent {
}
