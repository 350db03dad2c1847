/*
 * Holds a value only weakly, so getRef returns null once it is collected.
 */
package app.ref;

import java.lang.ref.WeakReference;

public class WeakRef<T> {
  public WeakReference<T> ref;
  
  public WeakRef(T ref) {
    this.ref = new WeakReference<>(ref);
  }
  
  public T getRef() {
    return ref.get();
  }

  public void setRef(T ref) {
    this.ref = new WeakReference<>(ref);
  }
  
  /**
   * Gives false if either side is null, so a cleared reference matches nothing.
   */
  public boolean refersTo(Object ref) {
    T current = getRef();
    return current != null && ref != null && current.equals(ref);
  }
  
  public boolean isCleared() {
    return getRef() == null;
  }
}
