/*
 * Spends one hammer to unlock the screen's chapter, then refreshes the mode screen's playStage.
 * GameProgress receives chapterIndex and chapterData, and the hammer count drops by one. playStage
 * then gets commitSelection, the adjusted id through appendIds, and commitSelection again.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameMode;
import game.progress.GameProgress;

public class ChapterUnlockListener extends d_2
{
	public final ChapterLockedScreen screen;

	public ChapterUnlockListener(final ChapterLockedScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void b(final f_2 inputEvent, final float x, final float y) {
		// unlock with one hammer and update the mode screen
		GameProgress.unlockChapter(this.screen.chapterIndex, this.screen.chapterData);
		GameProgress.addHammerNumber(-1);
		final ChapterLockedScreen popup = this.screen;
		popup.game.getModeScreen().playStage.commitSelection();
		final ChapterLockedScreen owner = this.screen;
		// Classic mode subtracts one from the index: chapterIndex 3 appends id 2 in classic, and
		// id 3 in any other mode or when chapterData is null.
		owner.game.getModeScreen().playStage.appendIds(new int[] { owner.chapterIndex - (owner.chapterData == GameMode.classic ? 1 : 0) }, this.screen.chapterData);
		this.screen.game.getModeScreen().playStage.commitSelection();
	}
}
