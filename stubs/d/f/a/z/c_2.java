// Stand-in for the Spine runtime (AttachmentLoader).
package d.f.a.z;

import d.f.a.t;

public interface c_2 {
  /** Region attachment. */
  j a(t skin, String name, String path);

  /** Mesh attachment. */
  g_2 b(t skin, String name, String path);

  e_2 a(t skin, String name);

  f_2 d(t skin, String name);

  h_2 c(t skin, String name);

  i_2 b(t skin, String name);
}
