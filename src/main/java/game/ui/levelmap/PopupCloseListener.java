package game.ui.levelmap;

/**
 * Click listener that closes the tutorial hint popup.
 */
public class PopupCloseListener extends d.d.a.t.a.l.d_2 {
    
    public final ChapterListScreen screen;
    
    /**
     * Creates a popup close listener for the given ChapterListScreen.
     * @param screen the ChapterListScreen instance
     */
    public PopupCloseListener(ChapterListScreen screen) {
        this.screen = screen;
    }
    

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        // The overlay may be null if no hint was shown. A click then does nothing.
        if (screen.tutorialOverlay != null) {
            screen.tutorialOverlay.clearLayers();
        }
    }
}
