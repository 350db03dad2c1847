package game.ui.chapter;

import app.crossword.GameData;
import app.game2.GameScreen;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;
import d.d.a.t.a.e_2;

/**
 * Base card for one chapter of a GameMode. Subclasses supply the layout and the progress display.
 */
public class ChapterBase extends BaseScreen {
    public e_2 content=new e_2();
    public boolean unlockable=false;
    public boolean completed =false;
    /** True once the card is open: showLocked and playUnlock set it and hide the lock icon. */
    public boolean locked =false;
    public int chapterIndex;
    public GameMode category;
    public ChapterBase(GameScreen game, GameMode category, int chapterIndex) {
        super(game);

        this.chapterIndex=chapterIndex;
        this.category=category;
        buildUi();
        // The listener is attached after buildUi, so it always sees the built content.
        a(new ChapterTouchListener(this));
    }

    // called from the constructor, before subclass fields are initialized
    public void buildUi() {

    }
    public void updateProgress(){
        int total=GameData.getModeSize(category,chapterIndex);
        // A chapter with no levels skips setProgress, so subclasses never divide by a zero total
        // from here.
        if(total==0) return;
        int passed= GameProgress.countClearedLevels(category,chapterIndex);
        setProgress(passed,total);
    }
    // each chapter type supplies its own progress display
    public void setProgress(int unlocked,int total){
        throw null;
    }
    public void setUnlockable(boolean unlockable)
    {
        // Once a card is locked, its unlockable flag can no longer change.
        if(locked) return;
        this.unlockable=unlockable;
    }
    @Override
    public void b(float delta) {
        // While h is false, b(delta) does nothing, including the superclass work.
        if(!h) return;
        super.b(delta);
    }
    public void onAppear(){

    }
    public void onLeave(){

    }
}
