/*
 * Builds one daily-task row made of a LevelInfoGroup, a description, a progress bar with an
 * "n/goal" label, and Go and Claim buttons placed at the same spot. The constructor shows 0/goal,
 * and updateProgress must be called to load the real count from DailyTaskState and the saved claim
 * flag. Those two values decide which button, the red dot or the done check is switched on.
 * Pressing Go closes with GameMode.daily for type 5 and with GameMode.classic for every other
 * type. Pressing Claim opens a MissionCompleteDialog for this task.
 */
package app.levels.task;

import app.game2.GameScreen;
import app.levels.screen.MissionCompleteDialog;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import game.resources.GameAssets;
import d.d.a.q.r.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import d.d.a.t.a.l.d_2;
import game.data.table.DailyTask;
import game.progress.DailyTaskState;
import game.progress.GameMode;
import game.screen.shadow.BaseScreen;

public class DailyTaskDialog extends BaseScreen {
	public DailyTask taskData;
	public b_2 headerBar;
	public b_2 hintImage;
	public LevelInfoGroup levelInfo;
	public b_2 progressBar;
	public b_2 progressBg;
	public c_2 progressLabel;
	public c_2 descLabel;
	public c_2 rewardLabel;
	public TutorialTip goButton;
	public TutorialTip claimButton;
	public b_2 redDot;
	public b_2 doneCheck;
	public DailyTaskDialog(GameScreen _g, DailyTask task) {
		super(_g);
		taskData = task;
		d(637, 240);

		levelInfo = new LevelInfoGroup(taskData);

		goButton = new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
		goButton.d(177, 82);
		goButton.showMessage(null, "Go", 1);

		claimButton = new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
		claimButton.d(177, 82);
		claimButton.showMessage(null, "Claim", 1);


		levelInfo.b(30, 26);
		headerBar = new b_2(GameAssets.uiAtlas.findRegion("tanchuanghengtiao"));
		headerBar.g(l / 2 - headerBar.l / 2);
		hintImage = new b_2(GameAssets.uiAtlas.findRegion("dailyHint"));
		hintImage.b(255, 40);
		goButton.b(427, 26);
		// Go and Claim share one position, and updateProgress decides which of the two has h set
		// true.
		claimButton.b(427, 26);
		claimButton.h = false;
		c_2.a_2 font = new c_2.a_2();
		font.a = GameAssets.bodyFont.font;
		font.b = DesignConstants.ColorPalette.colorFooter;
		String str = task.description;
		// Types 1 and 2 append a letter from args[1]: 1 gives "A" and 3 gives "C". Type 5 appends
		// " Daily Puzzle", plural when args[0] > 1, so args[0] = 3 gives "Daily Puzzles". Other
		// types keep the description unchanged.
		switch(task.type) {
			case 1:
			case 2:
				str += " with " + (char)('A' + task.args[1] - 1);
				break;
			case 5:
				str += " Daily Puzzle";
				if (task.args[0] > 1)
					str += "s";
				break;
		}
		// Types below and above 5 both map to GameMode.classic, and only type 5 maps to
		// GameMode.daily.
		if (task.type < 5) {
			goButton.a(new d_2() {

				@Override
				public void b(d.d.a.t.a.f_2 event, float x, float y) {
					game.closeWithResult(GameMode.classic);
				}
			});
		}else if (task.type == 5) {
			goButton.a(new d_2() {

				@Override
				public void b(d.d.a.t.a.f_2 event, float x, float y) {
					game.closeWithResult(GameMode.daily);
				}
			});
		}else {
			goButton.a(new d_2() {

				@Override
				public void b(d.d.a.t.a.f_2 event, float x, float y) {
					game.closeWithResult(GameMode.classic);
				}
			});
		}
		claimButton.a(new d_2() {

			@Override
			public void b(d.d.a.t.a.f_2 event, float x, float y) {
				// A new dialog is created on each press and given this task through currentMission
				// before it is attached to the mode screen's play stage.
				MissionCompleteDialog done = new MissionCompleteDialog(game, game.getModeScreen().playStage);
				done.currentMission = taskData;
				game.getModeScreen().playStage.stage.b(done);
				done.c(true);
			}
		});

		progressBg = new b_2(new e_2(GameAssets.uiAtlas.findRegion("probg"),6,6,0,0));
		progressBar = new b_2(new e_2(GameAssets.uiAtlas.findRegion("probar"),6,6,0,0));
		progressBg.f(350);

		progressBg.b(hintImage.j_2, 144);
		progressBar.b(progressBg.j_2, progressBg.k);
		// args[0] is the goal for every task type.
		int goal =  taskData.args[0];
		String p = 0 + "/" + goal;
		progressLabel = new c_2(p, font);
		progressLabel.i(0.7f);
		progressLabel.a(progressBg.j_2 + 175, progressBg.k - 20, 1);

		descLabel = new c_2(str, font);
		rewardLabel = new c_2("x" + task.reward, font);

		descLabel.e(0.9f, 0.9f);
		rewardLabel.b(297, 44);
		descLabel.b(progressBg.j_2, 170);
		descLabel.q();


		redDot = new b_2(GameAssets.uiAtlas.findRegion("redpoint"));
		redDot.a(claimButton.j_2 + claimButton.l / 2 + 40, claimButton.k + claimButton.m_2, 1);
		redDot.h = false;


		doneCheck = new b_2(GameAssets.uiAtlas.findRegion("wanchegnduihao"));
		doneCheck.a(levelInfo.j_2 + levelInfo.l / 2 + 60, levelInfo.k + levelInfo.m_2 - 30, 1);
		doneCheck.h = false;


		b(progressBg);
		b(progressBar);
		b(progressLabel);
		b(descLabel);
		b(rewardLabel);
		b(claimButton);
		b(goButton);

		b(redDot);

		b(headerBar);
		b(hintImage);
		b(levelInfo);
		b(doneCheck);
	}

	public boolean claimed = false, claimable = false;
	public void updateProgress() {


		int goal =  taskData.args[0];


		// types 1 and 2 count progress for args[1]
		int progress;
		if (taskData.type != 1 && taskData.type != 2) {
			// Any type other than 1 or 2 uses the fixed key 999.
			progress = DailyTaskState.getProgress(taskData.type, 999);
		} else {
			progress = DailyTaskState.getProgress(taskData.type, taskData.args[1]);
		}

		// The clamp keeps the label at most at the goal: progress 7 with goal 5 shows "5/5" and
		// enters the progress == goal branch.
		if (progress > goal) {
			progress = goal;
		}

		// The claim flag persists per task under the key "daily_taskclaim" plus the task id, and
		// defaults to false.
		claimed = DailyTaskState.preferences.a("daily_taskclaim" + taskData.id, false);

		// Example: progress 3 with goal 4 gives a ratio of 0.75, so the bar is set to 0.75 times
		// progressBg.l. Zero progress also sets progressBar.h false.
		float ratio = Math.min(1.0f,  Math.max(progress * 1.0f / goal, 0.0f));
		progressBar.h = progress != 0;
		progressBar.f(ratio * progressBg.l);
		progressLabel.a(progress + "/" + goal );
		// Below the goal nothing here changes, so the button, dot and check fields keep their
		// earlier values. At the goal, a claimed task switches both buttons and the dot off and
		// the check on, while an unclaimed task becomes claimable.
		if (progress == goal) {
			if (claimed) {
				claimButton.h = false;
				goButton.h = false;
				claimed = true;
				redDot.h = false;
				doneCheck.h = true;
				claimable = false;
			}else {
				claimable = true;
				redDot.h = true;
				claimButton.h = true;
				goButton.h = false;
			}
		}

	}



}
