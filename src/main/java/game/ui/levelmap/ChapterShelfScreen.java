package game.ui.levelmap;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import game.ui.chapter.TutorialChapter;
import java.util.ArrayList;

/**
 * Screen showing a scrollable shelf of chapters.
 */
public class ChapterShelfScreen extends BaseScreen {
    
    /** Chapter list scroll pane */
    public d.d.a.t.a.k.d_2 scroll;

    public d.d.a.t.a.k.f_2 content;
    
    /**
     * Creates the chapter shelf screen.
     * @param game the game instance
     */
    public ChapterShelfScreen(GameScreen game) {
        super(game);
    }
    
    /** All topic chapter views for progress update */
    public ArrayList<TutorialChapter> chapters;
    
    @Override
    public void build() {
        // Assigned here, not at the declaration. build() runs inside the superclass constructor,
        // and a declaration initializer would run afterwards and replace this list.
        chapters = new ArrayList<>();
        
        // Create scroll pane for chapter list
        content = new d.d.a.t.a.k.f_2();
        ((d.d.a.t.a.k.f_2) content).O();
        scroll = new d.d.a.t.a.k.d_2(content, new d.d.a.t.a.k.d_2.d_3());
        if (GameScreen.isMediumScreen) {
            scroll.d(game.getUiScaleAlt(), GameScreen.uiScale - 190);
        } else {
            scroll.d(game.getUiScaleAlt(), GameScreen.uiScale - 150);
        }
        scroll.w0 = true;
        scroll.x0 = false;
        scroll.j0 = false;
        scroll.e0 = true;
        scroll.b(Integer.MAX_VALUE);
        
        // Assemble UI tree
        root = new d.d.a.t.a.e_2();
        d.d.a.t.a.b_2 wallpaper = new d.d.a.t.a.k.b_2(
            new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1)
        );
        wallpaper.d(game.getUiScaleAlt(), game.getUiScale());
        // The secondary colour is used here, while ChapterListScreen uses the primary colour.
        wallpaper.s.b(DesignConstants.colorSecondary);
        ((d.d.a.t.a.e_2) root).b(wallpaper);
        ((d.d.a.t.a.e_2) root).b(scroll);
    }
    
    @Override
    public void update() {
        for (int i = 0; i < chapters.size(); i++) {

            chapters.get(i).updateProgress();
        }
    }
    
    /**
     * Animates each chapter in by its index and clears its unlockable state.
     * @param levels not used by this screen
     */
    public void refresh(int levels) {
    	int count = levels / 5;
        for (int i = 0; i <  chapters.size(); ++i) {
        	chapters.get(i).animateIn(i);
        	// Every chapter loses its unlockable state here. markCompleted sets it again for the
        	// listed chapters.
        	chapters.get(i).setUnlockable(false);
        }

    }
    public void reset() {
    }
    /**
     * indices are zero-based, while chapterIndex is 1-based, so index 0 marks chapterIndex 1.
     * Unmatched indices are ignored. An empty array changes nothing. A duplicate index repeats the
     * calls.
     */
    public void markCompleted(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            for (int j = 0; j < chapters.size(); j++) {
                if (chapters.get(j).chapterIndex - 1 == indices[i]) {
                    chapters.get(j).setUnlockable(true);
                    chapters.get(j).showLocked();
                }
            }
        }
    }
    
}
