package game.ui.levelmap;

import game.resources.GameAssets;
import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import app.ui.theme.DesignConstants;
import game.progress.GameMode;
import game.ui.chapter.InProgressChapter;
import java.util.ArrayList;

/**
 * Screen showing a scrollable list of in-progress chapters.
 */
public class ChapterListScreen extends BaseScreen {
    
    /** Tutorial overlay for hints */
    public TutorialOverlay tutorialOverlay;
    
    /** Chapter list scroll pane */
    public d.d.a.t.a.k.d_2 scroll;

    public d.d.a.t.a.k.f_2 content;
    
    /**
     * Creates the chapter list screen.
     * @param game the game instance
     */
    public ChapterListScreen(GameScreen game) {
        super(game);
    }
    
    /** All chapter views for progress update */
    public ArrayList<InProgressChapter> chapters;
    
    @Override
    public void build() {
        // Assigned here, not at the declaration. build() runs inside the superclass constructor,
        // and a declaration initializer would run afterwards and replace this list. The list
        // starts empty, so update() and refresh() do nothing until entries are added.
        chapters = new ArrayList<>();
        
        // Create scroll pane for chapter list
        content = new d.d.a.t.a.k.f_2();
        ((d.d.a.t.a.k.f_2) content).O();
        scroll = new d.d.a.t.a.k.d_2(content, new d.d.a.t.a.k.d_2.d_3());
        // The scroll pane spans the full width. Its height is uiScale minus 190 on medium screens
        // and uiScale minus 150 otherwise.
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
        // The wallpaper covers the whole screen and is added before the scroll pane.
        wallpaper.d(game.getUiScaleAlt(), game.getUiScale());
        wallpaper.s.b(DesignConstants.colorPrimary);
        ((d.d.a.t.a.e_2) root).b(wallpaper);
        ((d.d.a.t.a.e_2) root).b(scroll);
    }
    
    @Override
    public void update() {
        GameMode mode = GameMode.times;
        for (int i = 0; i < chapters.size(); i++) {
            chapters.get(i).updateProgress();
        }
    }
    
    /**
     * Animates each chapter in by its index.
     * @param levels not used by this screen
     */
    public void refresh(int levels) {
    	int count = levels / 2;
        for (int i = 0; i < chapters.size(); i++) {
        	// Each chapter gets its list position, so the first chapter gets 0.
        	chapters.get(i).animateIn(i);
        }

    }
    public void reset() {
    }
    
}
