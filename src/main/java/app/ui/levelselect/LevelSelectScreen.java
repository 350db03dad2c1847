/*
 * Holds the Levels and Challenge buttons. showMode dims whichever one does not match the current
 * mode.
 */
package app.ui.levelselect;

import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import game.progress.GameMode;
import game.screen.shadow.BaseScreen;

public class LevelSelectScreen extends BaseScreen{
    public MenuItemButton levelsButton;
    public MenuItemButton challengeButton;

    public LevelSelectScreen(GameScreen game) {
        super(game);
        this.f(this.game.getUiScaleAlt());
        levelsButton=new MenuItemButton("levels", DesignConstants.ColorPalette.colorDivider,"Levels");
        challengeButton=new MenuItemButton("calssic", DesignConstants.ColorPalette.colorPanelLight,"Challenge");
        // Both x positions are worked out from l / 2, one 20 below and one 20 above it; the left
        // button is also shifted by its own l.
        levelsButton.g(l/2-levelsButton.l-20);
        challengeButton.g(l/2+20);
        levelsButton.a(new ClassicSwitchListener(this));
        challengeButton.a(new ChallengeButtonListener(this));
        b(levelsButton);
        b(challengeButton);
    }

    /**
     * Package-private so that listeners such as ChallengeButtonListener can reach the game.
     */
    GameScreen getGame(){
        return game;
    }

    /**
     * Only classic dims Challenge; any other mode, including times, dims Levels.
     */
    public void showMode(GameMode mode){
        if(mode==GameMode.classic){
            levelsButton.applyNormalStyle();
            challengeButton.applyDimStyle();
        }else{
            levelsButton.applyDimStyle();
            challengeButton.applyNormalStyle();
        }
    }
}
