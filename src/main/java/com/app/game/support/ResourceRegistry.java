package com.app.game.support;

import d.f.a.q;

import app.game2.GameScreen;
import com.app.game.progress.ProgressSetup;
import d.d.a.m.d_2;
import com.skeleton.SkeletonLoader;

import java.util.HashMap;

public class ResourceRegistry {

  public static ResourceRegistry instance;

  public d_2 assetManager;

  public HashMap<Integer, String> soundFiles;

  public ResourceRegistry() {
    // The asset manager is shared through GameScreen.sharedAssets, so the loader registered below applies
    // to every user of it.
    this.assetManager = GameScreen.sharedAssets;
    new HashMap<>();
    this.soundFiles = new HashMap<>();
    assetManager.a(q.class,
            new SkeletonLoader(this.assetManager.l));
    new ProgressSetup();

    // Numeric sound ids map to bare names without a path or extension.
    this.soundFiles.put(100, "papertx");
    this.soundFiles.put(103, "xingx");
  }
}
