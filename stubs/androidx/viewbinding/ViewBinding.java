// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle Plugin's view binding runtime), which no
// registry serves: the one method that the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
