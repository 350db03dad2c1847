/*
 * Flips the dark mode setting. OptionsDialog.applyDarkMode receives the negated
 * GameProgress.darkModeOn while the field still holds the old value, and only then is the field
 * toggled with ^= true. The new value is stored under isDarkOn between calls to the preferences'
 * a() and b(), and the open_window sound plays.
 */
package app.ui.popup;

import com.app.game.support.SoundPlayer;
import d.d.a.o.a.r;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameProgress;

public class DarkModeToggleListener extends d_2
{
	public final OptionsDialog screen;

	public DarkModeToggleListener(final OptionsDialog screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		OptionsDialog.applyDarkMode(this.screen, !GameProgress.darkModeOn);
		final boolean darkModeOn = GameProgress.darkModeOn ^= true;
		// store the new setting in the preferences
		final r preferences = (r) GameProgress.preferences;
		preferences.a();
		preferences.b.putBoolean("isDarkOn", darkModeOn);
		((r) GameProgress.preferences).b();
		SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
	}
}
