/*
 * When its b callback runs, this marks the dialog's current mission as claimed and grants its
 * reward. It stores true under "daily_taskclaim" plus the mission id in DailyTaskState.preferences
 * and then calls b() on it. It adds the mission's reward through GameProgress.addHintNumber, plays
 * AudioToggle.controller three times, refreshes the mode screen's mission list, hides the dialog
 * and refreshes the mode tabs.
 */
package app.levels.screen;

import d.d.a.o.a.r;
import com.app.game.support.AudioToggle;
import game.progress.DailyTaskState;
import game.progress.GameProgress;

public class ClaimClickListener extends d.d.a.t.a.l.d_2 {
    public final MissionCompleteDialog dialog;

    public ClaimClickListener(MissionCompleteDialog missionCompleteDialog) {
        this.dialog = missionCompleteDialog;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        int i = this.dialog.currentMission.id;
        r rVar = (r) DailyTaskState.preferences;
        // The key joins the prefix and the id with no separator, so mission id 7 is stored as
        // "daily_taskclaim7".
        rVar.b("daily_taskclaim" + i, true);
        ((r) DailyTaskState.preferences).b();
        GameProgress.addHintNumber(this.dialog.currentMission.reward);
        new StringBuilder().append("").append(this.dialog.currentMission.id);
        AudioToggle.controller.play();
        new StringBuilder().append("").append(this.dialog.currentMission.type);
        AudioToggle.controller.play();
        new StringBuilder().append("").append(this.dialog.currentMission.group);
        AudioToggle.controller.play();
        // The list is rebuilt after the claim flag is written, so this mission is sorted into the
        // claimed group.
        this.dialog.game.getModeScreen().playStage.modeDialog.refreshMissions();
        this.dialog.hide(true);
        this.dialog.game.getModeScreen().playStage.modeTabs.refresh();
    }
}
