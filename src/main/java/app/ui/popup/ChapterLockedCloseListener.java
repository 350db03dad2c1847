/*
 * Hides its ChapterLockedScreen with hide(true) whenever the overridden b callback fires; the
 * screen passes this listener to its own a in its constructor.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class ChapterLockedCloseListener extends d_2
{
	public final ChapterLockedScreen screen;

	public ChapterLockedCloseListener(final ChapterLockedScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		this.screen.hide(true);
	}
}
