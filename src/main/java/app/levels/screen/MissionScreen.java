/*
 * Builds the daily mission popup: a titled background, a footer TaskPanel, a countdown label with
 * a clock icon, and a scrolling table of DailyTaskDialog rows. show() runs
 * DailyTaskState.initialize() before refreshMissions(). refreshMissions() rebuilds the row list
 * from DailyTaskState.taskIds and also updates the footer. The b override rewrites the countdown
 * on every call and, while the clock reads 00:00, resets DailyTaskState and rebuilds the list.
 * ClaimClickListener also calls refreshMissions() on the mode screen's modeDialog after a claim.
 */
package app.levels.screen;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.game2.GameScreen;
import app.levels.task.DailyTaskDialog;
import app.ui.task.PopupPanel;
import app.ui.task.TaskPanel;
import app.ui.theme.DesignConstants;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import d.d.a.t.a.k.d_2;
import d.d.a.t.a.k.f_2;
import game.progress.DailyTaskState;

import java.util.ArrayList;
import java.util.Date;

public class MissionScreen extends PopupWindow {
    public PopupPanel missionTitle;
    public TaskPanel footerPanel;
    /**
     * Cleared and refilled by each refreshMissions() call, in display order: claimable, then open,
     * then claimed.
     */
    public ArrayList<DailyTaskDialog> missions;
    public d.d.a.t.a.e_2 contentGroup;
    public b_2 backgroundImage;
    public b_2 timeIcon;
    public c_2 countdownLabel;
    public f_2 missionTable;
    public d_2 missionScroll;

    public MissionScreen(GameScreen gameScreen, GameScene gameScene) {
        super(gameScreen, gameScene);
        createMask();
        missions = new ArrayList<>();
        contentGroup = new d.d.a.t.a.e_2();
        contentGroup.d(gameScreen.getUiScaleAlt(), gameScreen.getUiScale());
        backgroundImage = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
        backgroundImage.d(637.0F, 1050.0F);
        backgroundImage.b(contentGroup.l / 2.0F - backgroundImage.l / 2.0F, contentGroup.m_2 / 2.0F - backgroundImage.m_2 / 2.0F);
        missionTitle = new PopupPanel(gameScreen);
        missionTitle.b(backgroundImage.j_2, backgroundImage.k + backgroundImage.m_2 - missionTitle.m_2);
        missionTitle.shopButton.a("Daily Mission");
        missionTitle.shopButton.b(missionTitle.l / 2.0F - missionTitle.shopButton.l / 2.0F, missionTitle.m_2 / 2.0F - missionTitle.shopButton.m_2 / 2.0F);
        missionTitle.closeButton.h = false;
        footerPanel = new TaskPanel(gameScreen);
        footerPanel.b(backgroundImage.j_2 + 26.0F, backgroundImage.k + 70.0F);
        footerPanel.showHintRewards();
        timeIcon = new b_2(GameAssets.uiAtlas.a("shijian"));
        timeIcon.s.b(DesignConstants.ColorPalette.colorLabel);
        c_2.a_2 labelStyle = new c_2.a_2();
        labelStyle.a = GameAssets.smallFont.font;
        labelStyle.b = DesignConstants.ColorPalette.colorLabel;
        // Placeholder text. The b override replaces it with the real remaining time on its first
        // call.
        countdownLabel = new c_2("22h20m", labelStyle);
        // labelX is the background's midpoint minus half the label's l. The label is then shifted
        // right by the icon's l plus 5, and the icon is placed 5 units before the label's new j_2.
        float labelX = backgroundImage.l / 2.0F + backgroundImage.j_2 - countdownLabel.l / 2.0F;
        countdownLabel.b(labelX + timeIcon.l + 5.0F, backgroundImage.k + timeIcon.m_2 - 10.0F);
        timeIcon.b(countdownLabel.j_2 - 5.0F - timeIcon.l, backgroundImage.k + timeIcon.m_2 - 10.0F);
        missionTable = new f_2();
        missionTable.O();
        missionScroll = new d_2(missionTable, new d_2.d_3());
        // The scroll area gets the background's full l. Its m_2 is the background's 1050 minus
        // 100, the title's m_2 and the footer's m_2.
        missionScroll.d(backgroundImage.l, backgroundImage.m_2 - 100.0F - missionTitle.m_2 - footerPanel.m_2);
        // The y value starts 20 above the footer's top edge (footer k plus m_2).
        missionScroll.b(backgroundImage.j_2, footerPanel.k + footerPanel.m_2 + 20.0F);
        missionScroll.w0 = true;
        missionScroll.x0 = false;
        missionScroll.j0 = false;
        missionScroll.e0 = true;
        missionScroll.b(Integer.MAX_VALUE);
        contentGroup.b(backgroundImage);
        contentGroup.b(missionTitle);
        contentGroup.b(footerPanel);
        contentGroup.b(missionScroll);
        contentGroup.b(timeIcon);
        contentGroup.b(countdownLabel);
        b(contentGroup);
    }

    /**
     * Each pass walks taskIds from the last index to the first and builds a fresh DailyTaskDialog,
     * so within a group later ids come first. Every call builds 3 × count dialogs; for count 5
     * that is 15, of which 5 are kept.
     */
    public void refreshMissions() {
        missions.clear();
        // claimable missions first, then open ones, then already claimed ones
        for (int i = DailyTaskState.count - 1; i >= 0; i--) {
            DailyTaskDialog dailyTaskDialog = new DailyTaskDialog(game, GameData.getDailyTask(DailyTaskState.taskIds[i]));
            dailyTaskDialog.updateProgress();
            if (dailyTaskDialog.claimable) {
                missions.add(dailyTaskDialog);
            }
        }
        for (int i2 = DailyTaskState.count - 1; i2 >= 0; i2--) {
            DailyTaskDialog dailyTaskDialog2 = new DailyTaskDialog(game, GameData.getDailyTask(DailyTaskState.taskIds[i2]));
            dailyTaskDialog2.updateProgress();
            // The middle pass keeps only tasks that are neither claimed nor claimable.
            if (!dailyTaskDialog2.claimed && !dailyTaskDialog2.claimable) {
                missions.add(dailyTaskDialog2);
            }
        }
        for (int i3 = DailyTaskState.count - 1; i3 >= 0; i3--) {
            DailyTaskDialog dailyTaskDialog3 = new DailyTaskDialog(game, GameData.getDailyTask(DailyTaskState.taskIds[i3]));
            dailyTaskDialog3.updateProgress();
            if (dailyTaskDialog3.claimed) {
                missions.add(dailyTaskDialog3);
            }
        }
        // The table is emptied with E() before the rows are re-added, so repeated refreshes do not
        // stack old rows.
        missionTable.E();
        for (int i4 = 0; i4 < missions.size(); i4++) {
            // i4 % 1 is always 0, so missionTable.N() runs before every mission.
            if (i4 % 1 == 0) {
                missionTable.N();
            }
            DailyTaskDialog dailyTaskDialog4 = missions.get(i4);
            d.d.a.t.a.k.a_2 cell = missionTable.d(dailyTaskDialog4);
            // Each cell takes its size values from the row's own l and m_2, with all four padding
            // values set to 0.
            cell.b(dailyTaskDialog4.l);
            cell.a(dailyTaskDialog4.m_2);
            cell.a(0.0F, 0.0F, 0.0F, 0.0F);
        }
        missionTable.N();
        missionScroll.I();
        // At 30 or more tasks the footer's hint text becomes the maximum message. The flag h is
        // set to false on four footer buttons, the label is recentred in the footer, and
        // colorInactive is passed to the background. The early return skips showHintRewards().
        if (DailyTaskState.count >= 30) {
            footerPanel.hintLabel.a("The number of missions has\nreached the maximum");
            footerPanel.rewardButton.h = false;
            footerPanel.lanternButton.h = false;
            footerPanel.dailyTaskButton.h = false;
            footerPanel.rightButton.h = false;
            footerPanel.hintLabel.b(footerPanel.l / 2.0f - footerPanel.hintLabel.l / 2.0f, footerPanel.m_2 / 2.0f - footerPanel.hintLabel.m_2 / 2.0f);
            footerPanel.y();
            footerPanel.background.s.b(DesignConstants.ColorPalette.colorInactive);
            return;
        }
        // Below 30 tasks the footer goes back to its hint reward view.
        footerPanel.showHintRewards();
    }

    @Override
    public void b(float f) {
        super.b(f);
        // time left until the daily missions reset at midnight
        Date date = new Date();
        int hours = date.getHours();
        int minutes = date.getMinutes();
        // Hours left is 23 minus the hour, and minutes left is 60 minus the minute. At 22:40 this
        // gives 1 and 20, shown as "1h20m".
        countdownLabel.a(((24 - hours) - 1) + "h" + ((60 - minutes) + "m"));
        // The check matches throughout the minute 00:00, so every b call in that minute resets
        // DailyTaskState and rebuilds the list.
        if (hours == 0 && minutes == 0) {
            DailyTaskState.reset();
            refreshMissions();
        }
    }

    @Override
    public void show(boolean z) {
        super.show(z);
        gameConfig.pushWindow(this);
        h = true;
        DailyTaskState.initialize(); // a day passed since the last show clears the missions first
        refreshMissions();
        // Only when z is true, contentGroup's p_2 and q start at 0.1 and n_2/o_2 are set to the
        // background's centre. Then the result of p.b(1.0f, 1.0f, 0.5f, ...) is passed to
        // contentGroup.a.
        if (z) {
            contentGroup.p_2 = 0.1f;
            contentGroup.q = 0.1f;
            contentGroup.n_2 = backgroundImage.j_2 + (backgroundImage.l / 2.0f);
            contentGroup.o_2 = backgroundImage.k + (backgroundImage.m_2 / 2.0f);
            contentGroup.a(p.b(1.0f, 1.0f, 0.5f, d.d.a.s.d_2.g));
        }
    }
}
