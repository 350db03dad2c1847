/*
 * Two round TutorialTip buttons, each sized to the 384 by 82 group: one with only the text Play,
 * one with an icon. setSelected picks which one has h set.
 */
package app.ui.levelselect;

import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import game.resources.GameAssets;

public class PlayButtonGroup extends e_2 {
    public TutorialTip classicPlayButton;
    public TutorialTip challengePlayButton;
    public boolean selected;
    public PlayButtonGroup(){
        classicPlayButton= new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
        d(384,82);
        classicPlayButton.d(l,m_2);
        classicPlayButton.showMessage(null, "Play", 1.1f);
        d.d.a.t.a.b_2 messageLabel = classicPlayButton.messageLabel;
        // The label may be null, so it is nudged up by 4 only when it exists.
        if (messageLabel != null) messageLabel.b(messageLabel.j_2+0F, messageLabel.k +4f);
        challengePlayButton= new TutorialTip(TutorialTip.ArrowSide.circle, DesignConstants.ColorPalette.colorButtonPressed);
        challengePlayButton.d(l,m_2);
        b_2 icon= new b_2(GameAssets.uiAtlas.a("guangaohei"));
        icon.h(7);
        challengePlayButton.showMessage(icon, "Play", 1.1f);
        a(1);
        b(classicPlayButton);
        b(challengePlayButton);
    }
    /**
     * Exactly one of the two buttons ends with h true: classic when not selected, challenge when
     * selected.
     */
    public void setSelected(boolean selectedValue){
        selected=selectedValue;
        if(!selected) {
            classicPlayButton.h=true;
            challengePlayButton.h=false;
        }
        else {
            classicPlayButton.h=false;
            challengePlayButton.h=true;
        }
    }
}
