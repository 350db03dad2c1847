/*
 * Builds the options popup: a backing image sized from getUiScaleAlt and getUiScale, and a
 * 640-by-640 panel with a header strip, closeButton and three rows for dark mode, sound and
 * vibration, each with an icon, a label and an On/Off toggle. The constructor reads GameProgress
 * to set each toggle's text and tint through setSound, setDarkMode and setVibration, which the
 * static apply methods also reach from the listener classes. Clicking the header shows a
 * CreditsScreen that is created and hidden at the end of construction.
 */
package app.ui.popup;

import app.game2.GameScreen;
import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;
import d.d.a.q.a_2;
import d.d.a.q.r.n;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;
import game.progress.GameProgress;

public class OptionsDialog extends PopupWindow {
    public b_2 closeButton;
    public e_2 panel;
    public CreditsScreen subScreen;
    public TutorialTip soundToggle;
    public TutorialTip vibrationToggle;
    public TutorialTip darkModeToggle;

    public OptionsDialog(GameScreen screen, GameScene parent) {
        super(screen, parent);
        final b_2 bg = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"),1, 1, 1, 1));
        bg.d(this.game.getUiScaleAlt(), this.game.getUiScale());
        panel = new e_2();
        final b_2 panelBg = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
        panelBg.d(640f, 640f);
        panel.d(panelBg.l, panelBg.m_2);
        panel.a(this.game.getUiScaleAlt() / 2f, this.game.getUiScale() / 2f + 50, 1);
        final n strokeRegion = GameAssets.uiAtlas.a("tanchaungdikuanglan");
        // halfWidth is half the region's f minus one, e.g. an f of 40 gives 19, used for the first
        // two insets with 0 for the other two.
        final int halfWidth = strokeRegion.f / 2 - 1;
        final b_2 panelBgStroke = new b_2(new d.d.a.q.r.e_2(strokeRegion, halfWidth, halfWidth, 0, 0));
        panelBgStroke.s.b(DesignConstants.ColorPalette.colorSelection);
        panelBgStroke.f(panel.l);
        // The header and closeButton positions later read this stroke's l, k and m_2, so it is set
        // up before them.
        panelBgStroke.b(0, panel.m_2 - panelBgStroke.m_2);
        final b_2 panelDividerTop = new b_2(GameAssets.uiAtlas.a("tanchuanghengtiao"));
        final b_2 panelDividerBottom = new b_2(GameAssets.uiAtlas.a("tanchuanghengtiao"));
        final b_2 panelDividerMiddle = new b_2(GameAssets.uiAtlas.a("tanchuanghengtiao"));
        // Divider values 180, 360 and 540 and row values 90, 270 and 450 step by 180, so each
        // divider value lies halfway between two row values or above the top one.
        panelDividerTop.a(panel.l / 2, 360, 1);
        panelDividerBottom.a(panel.l / 2, 180, 1);
        panelDividerMiddle.a(panel.l / 2, 540, 1);
        c_2.a_2 headerStyle = new c_2.a_2();
        headerStyle.a = GameAssets.titleFont.font;
        headerStyle.b = a_2.g;
        final c_2 header = new c_2("Options", headerStyle);
        header.a(panelBgStroke.l / 2, panelBgStroke.m_2 / 2 + panelBgStroke.k, 1);
        c_2.a_2 toggleLabelStyle = new c_2.a_2();
        toggleLabelStyle.a = GameAssets.bodyFont.font;
        toggleLabelStyle.b = a_2.f;
        final b_2 volumeIcon = new b_2(GameAssets.uiAtlas.a("4302"));
        final b_2 muteIcon = new b_2(GameAssets.uiAtlas.a("4303"));
        final b_2 moonIcon = new b_2(GameAssets.uiAtlas.a("moon"));
        final c_2 vibrationLabel = new c_2("Vibration", toggleLabelStyle);
        final c_2 soundLabel = new c_2("Sound Effects", toggleLabelStyle);
        final c_2 darkModeLabel = new c_2("Dark Mode", toggleLabelStyle);
        vibrationToggle = new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorTabActive);
        soundToggle = new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
        darkModeToggle = new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
        closeButton = new b_2(GameAssets.uiAtlas.a("X"));
        // Its x is the stroke's l less 13 and half its own l; its y matches the header's, the
        // stroke's k plus half its m_2.
        closeButton.a(panelBgStroke.l - 13 - closeButton.l / 2, panelBgStroke.k + panelBgStroke.m_2 / 2, 1);
        vibrationToggle.d(177f, 82f);
        soundToggle.d(177f, 82f);
        darkModeToggle.d(177f, 82f);
        // These starting texts are overwritten by the set calls below, which only change text when
        // messageLabel is non-null, so showMessage must run first.
        vibrationToggle.showMessage(null, "On", 1);
        soundToggle.showMessage(null, "Off", 1);
        darkModeToggle.showMessage(null, "On", 1);
        moonIcon.g(35f);
        muteIcon.g(38f);
        volumeIcon.g(27f);
        moonIcon.b(90f, 1);
        muteIcon.b(270f, 1);
        volumeIcon.b(450f, 1);
        vibrationLabel.g(125f);
        soundLabel.g(125f);
        darkModeLabel.g(125f);

        darkModeLabel.b(90f, 1);
        soundLabel.b(270f, 1);
        vibrationLabel.b(450f, 1);

        // With panel.l at 640 this gives 432 for each toggle.
        vibrationToggle.g(panel.l - 182 - 26);
        soundToggle.g(panel.l - 182 - 26);
        darkModeToggle.g(panel.l - 182 - 26);

        darkModeToggle.b(90f, 1);
        soundToggle.b(270f, 1);
        vibrationToggle.b(450f, 1);
        closeButton.a(1);
        darkModeToggle.a(1);
        soundToggle.a(1);
        vibrationToggle.a(1);

        panel.b(panelBg);
        panel.b(panelBgStroke);
        panel.b(panelDividerTop);
        panel.b(panelDividerBottom);
        panel.b(volumeIcon);
        panel.b(muteIcon);
        panel.b(moonIcon);
        panel.b(vibrationLabel);
        panel.b(soundLabel);
        panel.b(darkModeLabel);
        panel.b(darkModeToggle);
        panel.b(vibrationToggle);
        panel.b(soundToggle);
        panel.b(closeButton);

        // Sets texts and tints from the saved flags; with vibrationOn true, setVibration also
        // calls p.m_2.c(100) here, during construction.
        setSound(GameProgress.soundOn);
        setDarkMode(GameProgress.darkModeOn);
        setVibration(GameProgress.vibrationOn);
        panel.b(header);
        // The listener reads subScreen when clicked, not when registered, so it uses the
        // CreditsScreen assigned at the end of the constructor.
        header.a(new d.d.a.t.a.l.d_2() {
            @Override
            public void b(d.d.a.t.a.f_2 event, float x, float y) {
                gameConfig.stage.b(subScreen);
                subScreen.c(true);
            }
        });
        b(bg);
        b(panel);

        // Created after the panel is built and hidden at once with hide(false), so it stays out of
        // view until the header is clicked.
        subScreen= new CreditsScreen(screen,parent);
        subScreen.hide(false);
    }


    /**
     * Static entry points for the sound and vibration listeners to update the toggle display; they
     * change no GameProgress flag themselves.
     */
    public static void applyDarkMode(OptionsDialog optionsDialog, boolean enabled) {
        optionsDialog.setDarkMode(enabled);
    }

    public static void applySound(OptionsDialog optionsDialog, boolean enabled) {
        optionsDialog.setSound(enabled);
    }

    public static void applyVibration(OptionsDialog optionsDialog, boolean enabled) {
        optionsDialog.setVibration(enabled);
    }

    /**
     * Same sequence as HintPurchaseDialog.closeDialog, but it calls hide(true) and touches no
     * level timer; panel.a(1) runs before the sequence is attached.
     */
    public void playCloseAnimation() {
        panel.a(1);
        panel.a(p.a(
                p.c(0.1f, 0.1f, 0.15f),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        OptionsDialog.this.hide(true);
                    }
                }),
                p.b(1.0f, 1.0f, 0.01f,d_2.e)
        ));
    }

    /**
     * Enabled shows On with colorButtonPressed, disabled shows Off with colorTabActive; the tint
     * is set even when messageLabel is null.
     */
    public final void setDarkMode(boolean enabled) {
        if (enabled) {
            if (darkModeToggle.messageLabel != null) {
                darkModeToggle.messageLabel.a("On");
            }

            darkModeToggle.setHighlightTint(DesignConstants.ColorPalette.colorButtonPressed);
        } else {
            if (darkModeToggle.messageLabel != null) {
                darkModeToggle.messageLabel.a("Off");
            }

            darkModeToggle.setHighlightTint(DesignConstants.ColorPalette.colorTabActive);
        }
    }

    /**
     * Same On/colorButtonPressed and Off/colorTabActive mapping as setDarkMode; no sound is played
     * here, the listeners play it after the flag flips.
     */
    public final void setSound(boolean enabled) {
        if (enabled) {
            if (soundToggle.messageLabel != null) {
                soundToggle.messageLabel.a("On");
            }

            soundToggle.setHighlightTint(DesignConstants.ColorPalette.colorButtonPressed);
        } else {
            if (soundToggle.messageLabel != null) {
                soundToggle.messageLabel.a("Off");
            }

            soundToggle.setHighlightTint(DesignConstants.ColorPalette.colorTabActive);
        }
    }

    /**
     * Checks the off case first; only the on branch makes the p.m_2.c(100) call, so turning
     * vibration off gives no feedback.
     */
    public final void setVibration(boolean enabled) {
        if (!enabled) {
            if (vibrationToggle.messageLabel != null) {
                vibrationToggle.messageLabel.a("Off");
            }

            vibrationToggle.setHighlightTint(DesignConstants.ColorPalette.colorTabActive);
        } else {
            if (vibrationToggle.messageLabel != null) {
                vibrationToggle.messageLabel.a("On");
            }

            // short vibration as feedback when enabling
            p.m_2.c(100);
            vibrationToggle.setHighlightTint(DesignConstants.ColorPalette.colorButtonPressed);
        }
    }

    @Override
    public void show(boolean animated) {
        // Unlike HintPurchaseDialog.show, p_2, q, n_2 and o_2 are set before super.show, with n_2
        // and o_2 at half the panel's own l and m_2 rather than at a background position.
        if (animated) {
            panel.p_2=0.1f;
            panel.q=0.1f;
            panel.n_2 = panel.l / 2f;
            panel.o_2 = panel.m_2 / 2f;
            panel.a(p.b(1.0f, 1.0f, 0.5f, d_2.g));
        }

        super.show(animated);
    }
}
