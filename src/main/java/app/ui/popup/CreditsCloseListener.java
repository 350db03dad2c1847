/*
 * Hides its CreditsScreen with hide(true) when b fires; CreditsScreen passes this listener to
 * closeButton's a.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class CreditsCloseListener extends d_2
{
	public final CreditsScreen screen;

	public CreditsCloseListener(final CreditsScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		screen.hide(true);
	}
}
