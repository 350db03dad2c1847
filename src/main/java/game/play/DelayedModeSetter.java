/*
 * A Runnable that, when run, opens the chapter map for the owner's current mode with the stored
 * int, then clears owner.switching.
 */
package game.play;

public class DelayedModeSetter implements Runnable
{
    public final ModeStage owner;
    public final int mode;

    public DelayedModeSetter(ModeStage owner, int mode)
    {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run()
    {
        ModeStage screen = this.owner;
        screen.game.openChapterMap(screen.mode, this.mode);
        this.owner.switching = false;
    }
}
