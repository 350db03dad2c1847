/*
 * Shows a loading animation while the game's tables and assets are set up and queued. The
 * constructor builds a stage with a full-size background and a looping skeleton animation read
 * from the loading atlas and JSON. d() builds lookup maps in GameData from a new GameTables on the
 * first run, initializes progress and daily-task state, then creates font and atlas entries and
 * hands each one to game. Each a(float) advances a progress value against screen.assets.r(), and
 * once assets.t() holds and progress has ended at 100 on two frames, it calls
 * screen.connectWithRetry a single time.
 */
package game.level;

import app.skeleton.SkeletonActor;
import app.skeleton.SkeletonBundle;

import b.a.d.d.p;

import d.d.a.c_2.a_2;
import d.d.a.m.d_2;
import d.d.a.o.a.i_2;
import d.d.a.q.r.e_2;
import d.d.a.q.r.j;
import d.d.a.q.r.m;
import d.d.a.t.a.b_2;
import d.d.a.t.a.h_2;
import d.f.a.q;
import d.f.a.r;
import d.f.a.s;

import app.game2.GameScreen;
import app.asset.AtlasEntry;
import app.asset.AudioManager;
import app.asset.TextureEntry;
import app.crossword.GameData;
import game.data.table.ClassicLevel;
import game.data.table.EncouragingWord;
import game.data.table.GameTables;
import game.data.table.ItemDef;
import game.data.table.Sound;
import game.data.table.UnlockLevel;
import app.dialog.ScreenTier;
import game.ui.base.GameActor;
import game.progress.DailyTaskState;
import game.progress.GameProgress;
import game.resources.GameAssets;

import java.util.HashMap;

public class LoadingScreen extends GameActor {
    // 加载动画
    public SkeletonActor animationActor;
    /**
     * stage holds the background and then the animation actor, and it gets p() and r() on each
     * frame in a(float).
     */
    public h_2 stage;
    /**
     * game is passed to every unload call and to AudioManager.loadAll in d().
     */
    public d_2 game;

    /**
     * done turns true once and is never reset, which keeps connectWithRetry from being called a
     * second time.
     */
    public boolean done = false;
    /**
     * The count is never reset. It grows by one on each frame that ends with progress at 100, not
     * once per pass of the bar.
     */
    public int completedCycles = 0; // 完成的进度条循环次数

    /**
     * Starting at 0 with steps of 4, the value lands exactly on 100 after 25 steps. A step taken
     * from 100 is clamped back in a(float).
     */
    public int progress = 0, progressStep = 4; // 全程四个阶段，每个阶段加载速度

    public LoadingScreen(GameScreen screen, d_2 game) {
        super(screen);
        this.game = game;

        float w = screen.getUiScaleAlt();
        float h = screen.getUiScale();
        d.d.a.u.o0.a_2 layout = new d.d.a.u.o0.a_2(w, h);
        j batch = new j();
        stage = new h_2(layout, batch);

        e_2 keyFrame = new e_2(GameAssets.loadingAtlas.a("loadingbg"), 1, 1, 0, 0);
        b_2 img_background = new d.d.a.t.a.k.b_2(keyFrame);
        img_background.d(screen.getUiScaleAlt(), screen.getUiScale());

        // Create skeleton data
        s renderer = new s();
        // The atlas and the JSON are read as internal files. The JSON loader is built on the atlas
        // loader, so the atlas loader is created first.
        m atlasLoader = new m(new d.d.a.o.a.h_2(((i_2) p.n).c, "animation/loading/loading.atlas", a_2.Internal));
        r jsonLoader = new r(atlasLoader);
        q data = jsonLoader.a(new d.d.a.o.a.h_2(((i_2) p.n).c, "animation/loading/loading.json", a_2.Internal));
        SkeletonBundle bundle = new SkeletonBundle(data);

        // Create skeleton actor
        animationActor = new SkeletonActor(renderer, bundle);
        // Position the animation
        float animationX = (screen.getUiScaleAlt() - 720) / 2 + 0;
        // The animation is offset by half the difference between the UI size and 720 by 1280. A
        // width of 1080 gives x = 180, and a height of 1280 gives y = 0.
        float animationY = (screen.getUiScale() - 1280) / 2 + 0;
        animationActor.b(animationX, animationY);
        // Set animation to start playing
        animationActor.animationState.a(0, "animation", true);

        // 添加到舞台
        stage.d_4.b(img_background);

        stage.d_4.b(animationActor);

    }


    @Override
    public void c() {
    }

    @Override
    public void d() {

        // All table setup runs only while GameAssets.tables is null, so a later call to d() reuses
        // the maps. Each map inside also checks its own null, except sounds.
        if (GameAssets.tables == null) {
            GameAssets.tables = new GameTables();
            GameData.tables = GameAssets.tables;

            if (GameData.levels == null) {
                GameData.levels = new HashMap<Integer, HashMap<Integer, ItemDef>>();
                // Levels are grouped as chapterId, then goal (level number), then entry. The inner map is stored
                // back on each pass so that a new world gets registered. A repeated world and
                // level pair keeps the last entry iterated.
                for (ItemDef level : GameData.tables.levels.values()) {
                    HashMap<Integer, ItemDef> worldLevel = GameData.levels.get(level.chapterId);
                    if (worldLevel == null) {
                        worldLevel = new HashMap<Integer, ItemDef>();
                    }
                    worldLevel.put(level.goal, level);
                    GameData.levels.put(level.chapterId, worldLevel);
                }
            }

            // Classic levels use the same chapterId-then-goal grouping as levels, and the last
            // entry for a repeated pair is kept.
            if (GameData.classicLevels == null) {
                GameData.classicLevels = new HashMap<Integer, HashMap<Integer, ClassicLevel>>();
                for (ClassicLevel level : GameData.tables.classicLevels.values()) {
                    HashMap<Integer, ClassicLevel> worldLevel = GameData.classicLevels.get(level.chapterId);
                    if (worldLevel == null) {
                        worldLevel = new HashMap<Integer, ClassicLevel>();
                    }
                    worldLevel.put(level.goal, level);
                    GameData.classicLevels.put(level.chapterId, worldLevel);
                }
            }

            // Unlike the level maps, the first entry for an id is kept and later duplicates are
            // skipped.
            if (GameData.encourageWords == null) {
                GameData.encourageWords = new HashMap<>();
                for (EncouragingWord encouragingWord : GameData.tables.encourageWords.values()) {
                    EncouragingWord word = GameData.encourageWords.get(encouragingWord.id);
                    if (word == null) {
                        GameData.encourageWords.put(encouragingWord.id, encouragingWord);
                    }
                }
            }

            // sounds is keyed by file and rebuilt whenever this branch runs. If two rows share a
            // file, the later one is kept.
            GameData.sounds = new HashMap<>();
            for (Sound sound : GameData.tables.sounds.values()) {
                GameData.sounds.put(sound.file, sound);
            }

            if (GameData.unlockLevels == null) {
                GameData.unlockLevels = new HashMap<Integer, HashMap<Integer, UnlockLevel>>();
                // Unlock entries are grouped by level, then by id, and the last duplicate is kept.
                for (UnlockLevel unlockLevel : GameData.tables.unlockLevels.values()) {
                    HashMap<Integer, UnlockLevel> worldLevel = GameData.unlockLevels.get(unlockLevel.level);
                    if (worldLevel == null) {
                        worldLevel = new HashMap<Integer, UnlockLevel>();
                    }
                    worldLevel.put(unlockLevel.id, unlockLevel);
                    GameData.unlockLevels.put(unlockLevel.level, worldLevel);
                }
            }
        }

        GameProgress.initialize();
        // preferences is fetched under daily_task only when it is null, so an existing value is
        // kept, and it is in place before DailyTaskState.initialize runs.
        if (DailyTaskState.preferences == null) {
            DailyTaskState.preferences = p.j_2.a("daily_task");
        }
        DailyTaskState.preferences = DailyTaskState.preferences;
        DailyTaskState.initialize();

        d_2 game = this.game;
        GameAssets.titleFont = new TextureEntry("font/font72-700.fnt");
        GameAssets.subtitleFont = new TextureEntry("font/font55-700.fnt");
        GameAssets.bodyFont = new TextureEntry("font/font48-700.fnt");
        GameAssets.smallFont = new TextureEntry("font/font36-700.fnt");
        GameAssets.numberFont = new TextureEntry("font/font40-900.fnt");

        // These three fonts are assigned only when resolutionTier is not 0. The same test guards
        // their unload calls below, since this method assigns them nowhere else.
        if(ScreenTier.resolutionTier != 0) {
            GameAssets.bigNumberFont = new TextureEntry("font/font80-900.fnt");
            GameAssets.scoreFont = new TextureEntry("font/font55-900.fnt");
            GameAssets.boldFont = new TextureEntry("font/font63-900.fnt");
        }

        GameAssets.tinyFont = new TextureEntry("font/font30-900.fnt");

        GameAssets.uiAtlas = new AtlasEntry("atlas/game.atlas");

        GameAssets.actAtlas = new AtlasEntry("atlas/act.atlas");

        GameAssets.cutAtlas = new AtlasEntry("atlas/cut3.atlas");

        GameAssets.fireworkAtlas = new AtlasEntry("atlas/yanhua.atlas");

        GameAssets.unlockAtlas = new AtlasEntry("atlas/jiesuo.atlas");

        GameAssets.roadAtlas = new AtlasEntry("atlas/levelRoad.atlas");

        GameAssets.levelIconAtlas = new AtlasEntry("atlas/levelIcon.atlas");

        GameAssets.extras = new HashMap<>();

        // Each atlas and font entry assigned above is passed to game through unload.
        // AudioManager.loadAll is called between the atlases and the fonts, and levelIconAtlas and
        // cutAtlas come last.
        GameAssets.uiAtlas.unload(game);
        GameAssets.roadAtlas.unload(game);
        GameAssets.actAtlas.unload(game);
        GameAssets.fireworkAtlas.unload(game);
        GameAssets.unlockAtlas.unload(game);
        AudioManager.loadAll(game);

        GameAssets.titleFont.unload(game);
        GameAssets.subtitleFont.unload(game);
        GameAssets.bodyFont.unload(game);
        GameAssets.smallFont.unload(game);
        GameAssets.tinyFont.unload(game);
        if(ScreenTier.resolutionTier != 0){
            GameAssets.bigNumberFont.unload(game);
            GameAssets.scoreFont.unload(game);
            GameAssets.boldFont.unload(game);
        }
        GameAssets.numberFont.unload(game);
        GameAssets.levelIconAtlas.unload(game);
        GameAssets.cutAtlas.unload(game);
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public void a(float delta) {

        p.o.glClearColor(1f, 1f, 1f, 1f);
        p.o.glClear(16640); // color and depth buffers

        // 根据实际加载情况来确定进度条
        float lastPercent = screen.assets.r() * 100;
        // Up to 10, progress advances freely. After that it advances only while it is not ahead of
        // assets.r() scaled to a percentage. For example, at 12 with 8 percent reported, it
        // waits.
        if(progress <= 10) progress += progressStep;
        else if(progress <= 50 && progress <= lastPercent) progress += progressStep;
        else if(progress <= 70 && progress <= lastPercent) progress += progressStep;
        else if(progress <= 100 && progress <= lastPercent) progress += progressStep;
        else if(lastPercent == 100f) progress += progressStep;

        if (progress >= 100) {
            progress = 100;
            completedCycles++;
        }

        // done makes connectWithRetry fire only once, and only after assets.t() also holds.
        if (screen.assets.t() && !done && completedCycles >= 2) { // 至少完成两次循环
            // This check runs after the clamp, so on the frame it fires progress is already 100,
            // and it stays there.
            done = true;
            progress = 100;
            screen.connectWithRetry();
        }

        stage.p();
        stage.r();
    }

}
