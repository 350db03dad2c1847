/*
 * Weakly holds a View subtype, adding nothing to WeakRef.
 */
package app.ref;

import android.view.View;

public class ViewRef<T extends View> extends WeakRef<T> {
  public ViewRef(T ref) {
    super(ref);
  }
}
