/*
 * Hides its HammersScreen with hide(true) when b fires; HammersScreen passes this listener to its
 * own a at the end of construction.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class HammersCloseListener extends d_2
{
	public final HammersScreen screen;

	public HammersCloseListener(final HammersScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		this.screen.hide(true);
	}
}
