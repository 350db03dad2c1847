/*
 * Weakly holds an Activity, adding nothing to WeakRef.
 */
package app.ref;

import android.app.Activity;

public class ActivityRef extends WeakRef<Activity> { 
  public ActivityRef(Activity ref) {
    super(ref);
  }
}
