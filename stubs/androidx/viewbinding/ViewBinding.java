// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the interface
// that the binding classes in databinding/ implement. Built from stubs/ by pom.xml.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
