/*
 * Hides its ExitDialog with hide(true) when b fires; ExitDialog passes this listener to the No
 * tip's a.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class ExitNoListener extends d_2
{
	public final ExitDialog screen;

	public ExitNoListener(final ExitDialog screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		this.screen.hide(true);
	}
}
