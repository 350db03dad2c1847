// Stand-in for the libGDX engine (the shared scratch vector of the scissor helper).
package lib.engine.core.scene.ui.widgets;

public class BlankPanel {
    public static final lib.engine.core.math.Vector3 tmp = new lib.engine.core.math.Vector3();
}
