// Stand-in for androidx.databinding's runtime (not served by Maven Central), written from this app's callers.
package androidx.databinding;

/** Component handed to bindings; the app gives none, so it has no members. */
public interface DataBindingComponent {
}
