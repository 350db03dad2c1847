/*
 * Base actor type adding isInteractable, which returns true unless overridden, as
 * FallingObjectActor does.
 */
package app.scene.actors;

public class SceneActorBase extends d.d.a.t.a.e_2 {
    public boolean isInteractable()
    {
        return true;
    }
}
