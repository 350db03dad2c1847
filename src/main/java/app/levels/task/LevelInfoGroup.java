package app.levels.task;

import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import game.data.table.DailyTask;

public class LevelInfoGroup extends e_2 {
	public b_2 background;
	public b_2 taskIcon;
	public b_2[] markers;
	public LevelInfoGroup(DailyTask task) {
		background = new b_2(GameAssets.uiAtlas.findRegion("taskBg"));

		d(background.l, background.m_2);
		// group must be a valid index into gradientPalette; it also sets how many markers are
		// drawn.
		background.s.b(DesignConstants.ColorPalette.gradientPalette[task.group]);


		// Types 0, 1 and 2 all use "task1"; type 3 uses "task2".
		taskIcon = new b_2(GameAssets.uiAtlas.findRegion("task" + Math.max(1, task.type -1)));
		taskIcon.g( background.l - taskIcon.l - 3);

		markers = new b_2[task.group];
		b(background);
		b(taskIcon);

		// markers are laid out around the horizontal center
		for(int i = 0; i < markers.length; i++) {
			markers[i] = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.findRegion("yiguoguanka")));
			markers[i].d(32, 32);
			float x;
			// Integer division centres odd counts, e.g. 3 markers step +1, 0, -1 widths from the
			// middle. Two markers are placed on either side of the centre instead.
			if (markers.length != 2) {
				 x = l / 2 - (i - markers.length / 2) * (markers[i].l + 6);
			}else x = l / 2 - (-3 - markers[i].l / 2 + i * (markers[i].l + 6));
			markers[i].a(x, 34, 1);
			b(markers[i]);
		}

	}

}
