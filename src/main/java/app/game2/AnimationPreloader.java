/*
 * Performs the start-up load on the GameScreen reached through holder. It drops pending Handler
 * work and loads atlases, sounds, music and fonts into that screen's assets. It then parses eight
 * skeleton JSON files into GameData, builds any missing screens and ends with
 * closeWithResult(modeScreen). Order matters: the atlases are loaded before the attachment loaders
 * take them. The font set depends on ScreenTier.resolutionTier, so selectTier has to run earlier
 * to take effect.
 */
package app.game2;

import android.os.Handler;

import b.a.d.d.p;

import d.d.a.m.d_2;
import d.d.a.o.a.h_2;
import d.d.a.o.a.i_2;
import d.f.a.n;
import d.f.a.q;
import d.f.a.r;
import d.f.a.s;
import app.asset.AssetEntry;
import app.asset.AudioManager;
import app.asset.MusicEntry;
import app.asset.SoundEntry;
import app.crossword.GameData;
import app.dialog.ScreenTier;
import game.resources.GameAssets;
import game.level.ModeScreen;
import com.app.game.level.LevelScreen;
import game.level.ChapterMapScreen;
import game.level.HomeMenuScreen;
import app.skeleton.SkeletonBundle;

import java.util.Iterator;

/**
 * Runnable that loads every atlas, sound and music entry, parses the animation files, creates the
 * screens and then hands control to modeScreen through closeWithResult.
 */
public class AnimationPreloader
  implements Runnable
{
  public final GameScreen.Loader.Holder holder;
  
  public AnimationPreloader(GameScreen.Loader.Holder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public void run()
  {
    GameScreen screen = this.holder.owner.screen;
    Handler handler = screen.handler;
    if (handler != null) {
      // removeCallbacksAndMessages(null) drops every pending callback and message on the handler;
      // a null handler is skipped.
      handler.removeCallbacksAndMessages(null);
    }
    d_2 assets = screen.assets;
    // Loaded before the GameData readers below are built, since each AtlasAttachmentLoader takes
    // one of these atlas fields.
    GameAssets.uiAtlas.load(assets);
    GameAssets.actAtlas.load(assets);
    GameAssets.fireworkAtlas.load(assets);
    GameAssets.unlockAtlas.load(assets);
    GameAssets.roadAtlas.load(assets);
    GameAssets.cutAtlas.load(assets);
    for (SoundEntry soundEntry : AudioManager.soundEntries)
    {
      // Only entries for which assets.e(path) is true are fetched; the rest keep their current
      // sound value.
      if (assets.e(soundEntry.path)) {
        soundEntry.sound = assets.a(soundEntry.path, d.d.a.n.b_2.class);
      }
    }
    Iterator<MusicEntry> iterator = AudioManager.musicEntries.iterator();
    while (iterator.hasNext())
    {
      AssetEntry musicEntry = iterator.next();
      if (assets.e(musicEntry.path)) {
        assets.a(musicEntry.path, d.d.a.n.a_2.class);
      }
    }
    GameAssets.titleFont.load(assets);
    GameAssets.subtitleFont.load(assets);
    GameAssets.bodyFont.load(assets);
    GameAssets.smallFont.load(assets);
    GameAssets.numberFont.load(assets);
    GameAssets.tinyFont.load(assets);
    // the extra fonts are only loaded on larger screens
    if (ScreenTier.resolutionTier != 0)
    {
      // selectTier only sets tier 0 when width is under 480 and height is under 860; the default
      // tier is 1, so these fonts load unless selectTier chose 0.
      GameAssets.bigNumberFont.load(assets);
      GameAssets.scoreFont.load(assets);
      GameAssets.boldFont.load(assets);
    }
    GameAssets.levelIconAtlas.load(assets);
    // Each r below wraps an AtlasAttachmentLoader over one atlas: failSound uses uiAtlas, bgm
    // actAtlas, winSound fireworkAtlas, popSound unlockAtlas and clickSound cutAtlas.
    GameData.gameSettings = new s();
    GameData.failSound = new r(new app.skeleton.AtlasAttachmentLoader(GameAssets.uiAtlas.atlas));
    GameData.bgm = new r(new app.skeleton.AtlasAttachmentLoader(GameAssets.actAtlas.atlas));
    GameData.winSound = new r(new app.skeleton.AtlasAttachmentLoader(GameAssets.fireworkAtlas.atlas));
    GameData.popSound = new r(new app.skeleton.AtlasAttachmentLoader(GameAssets.unlockAtlas.atlas));
    GameData.clickSound = new r(new app.skeleton.AtlasAttachmentLoader(GameAssets.cutAtlas.atlas));
    // Files are routed by reader: jiesuan, gulici and rate through bgm, dengpao and guide through
    // failSound, yanhua through winSound, jiesuo through popSound and cut3 through clickSound.
    // Moving a file to another reader changes which atlas its loader is given.
    r json = GameData.bgm;
    // Every file is opened the same way: p.n cast to i_2 supplies c, and the path is resolved as
    // Internal.
    i_2 files = (i_2)p.n;
    h_2 file = new h_2(files.c, "animation/menu/jiesuan.json", d.d.a.c_2.a_2.Internal);
    GameData.numberFont = json.a(file);
    // One parsed result feeds three SkeletonBundles. bgAtlas gets g and h of 0.7, effectAtlas gets
    // 0.5, and levelAtlas keeps its defaults.
    GameData.levelAtlas = new SkeletonBundle(GameData.numberFont);
    GameData.bgAtlas = new SkeletonBundle(GameData.numberFont);
    GameData.effectAtlas = new SkeletonBundle(GameData.numberFont);
    n skeleton = GameData.bgAtlas.skeleton;
    skeleton.g = 0.7F;
    skeleton.h = 0.7F;
    skeleton = GameData.effectAtlas.skeleton;
    skeleton.g = 0.5F;
    skeleton.h = 0.5F;
    json = GameData.failSound;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/dengpao.json", d.d.a.c_2.a_2.Internal);
    GameData.bodyFont = json.a(file);
    GameData.uiAtlas = new SkeletonBundle(GameData.bodyFont);
    json = GameData.bgm;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/gulici.json", d.d.a.c_2.a_2.Internal);
    GameData.smallFont = json.a(file);
    GameData.iconAtlas = new SkeletonBundle(GameData.smallFont);
    json = GameData.failSound;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/guide.json", d.d.a.c_2.a_2.Internal);
    GameData.largeFont = json.a(file);
    GameData.fontAtlas = new SkeletonBundle(GameData.largeFont);
    json = GameData.bgm;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/rate.json", d.d.a.c_2.a_2.Internal);
    GameData.hintFont = json.a(file);
    GameData.skinAtlas = new SkeletonBundle(GameData.hintFont);
    json = GameData.winSound;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/yanhua.json", d.d.a.c_2.a_2.Internal);
    GameData.badgeFont = json.a(file);
    q fireworkData = GameData.badgeFont;
    new n(fireworkData);
    d.f.a.c_2 stateData = new d.f.a.c_2(fireworkData);
    new d.f.a.b_2(stateData);
    json = GameData.popSound;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/jiesuo.json", d.d.a.c_2.a_2.Internal);
    // jiesuo and cut3 are only parsed and stored; no SkeletonBundle is made for them here.
    GameData.scoreFont = json.a(file);
    json = GameData.clickSound;
    files = (i_2)p.n;
    file = new h_2(files.c, "animation/cut3.json", d.d.a.c_2.a_2.Internal);
    GameData.titleFont = json.a(file);
    // Each screen is created only when its field is null, so running this again reuses the
    // existing screens. chapterMapScreen is a field of this screen, while the others are static.
    if (GameScreen.gameScreen == null) {
      GameScreen.gameScreen = new LevelScreen(screen);
    }
    if (screen.chapterMapScreen == null) {
      screen.chapterMapScreen = new ChapterMapScreen(screen);
    }
    if (GameScreen.modeScreen == null) {
      GameScreen.modeScreen = new ModeScreen(screen);
    }
    if (GameScreen.homeScreen == null) {
      GameScreen.homeScreen = new HomeMenuScreen(screen);
    }
    // modeScreen is non-null here because the block above creates it when missing.
    screen.closeWithResult(GameScreen.modeScreen);
  }
}
