/*
 * Calls playCloseAnimation on its OptionsDialog when b fires, instead of calling hide directly.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class SceneCallbackListener extends d_2
{
	public final OptionsDialog screen;

	public SceneCallbackListener(final OptionsDialog screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		this.screen.playCloseAnimation();
	}
}
