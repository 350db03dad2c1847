/*
 * On b, calls b.a.d.d.p.j_2.a() first and then terminates the JVM through System.exit(0).
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class ExitYesListener extends d_2
{
	public ExitYesListener(final ExitDialog dialog) {}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		b.a.d.d.p.j_2.a();
		System.exit(0);
	}
}
