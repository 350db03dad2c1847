package com.app.game.dialog;

/** Shared references of the play screen: its stage and the actor popups grow out of. */
public class StageRefs {
    public static game.play.LevelStage currentStage;
    public static d.d.a.t.a.b_2 anchorActor;
}
