/*
 * Builds and runs the chapter map for one page of levels in one game mode. The caller sets mode
 * and levelIndex, then d() does the setup in order. It registers this screen and the
 * ChapterMapStage for input, gives the page a stored map number and lays out four background
 * images. It then places decorations and level buttons from a text layout file, scrolls toward the
 * first uncleared level, may show a tutorial tip, fills the title bar and unlocks cleared levels.
 * Each frame, a(float) clears the screen and runs the stage; back keys and exitLevel() return to
 * the mode screen.
 */
package game.level;

import b.a.d.d.p;

import d.d.a.h_2;
import d.d.a.i_2;
import d.d.a.o.a.k;
import d.d.a.o.a.r;
import app.scene.actors.RandomAnimationActor;
import app.scene.actors.TruckActor;
import app.scene.actors.TimedAnimationActor;
import app.scene.actors.TrainActor;
import app.scene.actors.FallingObjectActor;
import app.ui.level.LevelListPanel;
import game.data.table.LevelMap;
import game.data.table.LevelMapIndex;
import game.ui.base.GameActor;
import game.play.ChapterMapStage;
import app.game2.GameScreen;
import game.progress.GameMode;
import game.progress.GameProgress;
import app.crossword.GameData;
import app.asset.ImageEntry;
import game.resources.GameAssets;
import app.ui.level.LevelPanel;
import app.ui.level.ModeSelectPanel;
import app.ui.theme.DesignConstants;
import com.app.game.support.TutorialOverlay;
import com.app.game.support.SoundPlayer;
import app.scene.actors.SpinningWindmillActor;
import app.scene.actors.HotAirBalloonActor;
import app.scene.actors.PulsingSpriteActor;
import app.scene.actors.FanShadowActor;
import app.scene.actors.RocketActor;
import app.scene.actors.RainbowActor;
import app.scene.actors.MtlAnimationActor;
import app.scene.actors.FountainActor;
import app.scene.actors.HangingSwingActor;

/**
 * The stage also keeps the mode, page and cleared count from the last visit, and d() compares them
 * with the current values to choose between an unlock animation and a plain showLevel.
 */
public class ChapterMapScreen extends GameActor implements i_2 {

	/**
	 * Page number within the mode. d() uses it as the suffix of the "Map" preference key, as the
	 * list panel's pageIndex and as the page argument to GameData and GameProgress lookups, so set
	 * it and mode before d() runs.
	 */
	public int levelIndex;
	public ChapterMapStage stage;
	public GameMode mode;

	public ChapterMapScreen(GameScreen owner) {
		super(owner);
		// The stage is built once here, sized from scaledHeight and baseScale, and each later call
		// to d() reuses and updates it.
		stage = new ChapterMapStage(screen, new d.d.a.u.o0.a_2(GameScreen.scaledHeight, GameScreen.baseScale),
				screen.statsTracker);
	}

	@Override
	public void a() {
		// Passes null to the same p.m_2.a call that d() gives its h_2, replacing that h_2, then
		// lets the level selector run its own a().
		p.m_2.a(null);
		if (stage.levelSelector != null) {
			stage.levelSelector.a();
		}
	}

	@Override
	public boolean c(int keycode) {
		// While the tutorial overlay is active, no key closes the map.
		if (TutorialOverlay.isActive()) {
			return false;
		}
		// Key codes 4 and 131 both exit, but only while stage.s() returns null; the method returns
		// false in every case.
		if ((keycode == 4 || keycode == 131) && stage.s() == null) {
			exitLevel();
		}
		return false;
	}

	@Override
	public void d() {
		// This screen is added first and the stage second, and the h_2 is handed to p.m_2.a before
		// any layout work.
		h_2 multiplexer = new h_2();
		multiplexer.a(this);
		multiplexer.a(stage); // 将事件传递给ChapterMapStage
		p.m_2.a(multiplexer);

		LevelListPanel levelListPanel = stage.levelSelector;
		// The cleared count is read once here and is later used for the title text and for the
		// comparison with stage.currentLevel.
		int lv = GameProgress.countClearedLevels(mode, levelIndex);
		levelListPanel.mode = mode;
		levelListPanel.pageIndex = levelIndex;
		int id;
		d.d.a.k prefs = GameProgress.preferences;
		String str = "Map";
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(str);
		stringBuilder.append(levelIndex);
		// Returns the map number stored for this page, or -1 if none is stored yet.
		id = ((r) prefs).a(stringBuilder.toString(), -1);
		// 首次进入该页时分配新的地图编号并保存
		if (id == -1) {
			// Numbers go out in order of first visit. With MapTotal at 3, a first visit to page 5
			// stores MapTotal 4 and Map5 = 4, and later visits read 4 from the lookup above.
			id = ((r) GameProgress.preferences).a.getInt("MapTotal", 0) + 1;
			r pref = ((r) GameProgress.preferences);
			pref.a();
			pref.b.putInt("MapTotal", id);
			prefs = GameProgress.preferences;
			str = "Map";
			stringBuilder = new StringBuilder();
			stringBuilder.append(str);
			stringBuilder.append(levelIndex);
			((r) prefs).b(stringBuilder.toString(), id);
			((r) GameProgress.preferences).b();
		}
		levelListPanel.firstLevel = id;
		levelListPanel.content.E();
		// The map number selects the LevelMapIndex row, and an unknown number falls back to row
		// 10001.
		LevelMapIndex levelMapIndex = GameData.getLevelMapIndex(levelListPanel.firstLevel);
		if (levelMapIndex == null)
			levelMapIndex = GameData.getLevelMapIndex(10001);
		d.d.a.t.a.b_2 background = levelListPanel.background;
		// path holds a hex colour after a two-character prefix. Parsing it as a long accepts
		// values above 0x7FFFFFFF, such as "0xFF8040FF", which Integer.parseInt would reject; the
		// cast then keeps the low 32 bits.
		d.d.a.q.a_2 backgroundColor = new d.d.a.q.a_2((int) Long.parseLong(levelMapIndex.path.substring(2), 16));
		background.s.b(backgroundColor);
		levelListPanel.effectA = new ImageEntry(
				new StringBuilder().append("levelBgs/").append(levelMapIndex.sheet).toString(), false);
		levelListPanel.effectB = new ImageEntry(
				new StringBuilder().append("levelBgs/").append(levelMapIndex.background).toString(), false);
		levelListPanel.effectC = new ImageEntry(
				new StringBuilder().append("levelBgs/").append(levelMapIndex.foreground).toString(), false);
		levelListPanel.effectD = new ImageEntry(
				new StringBuilder().append("levelBgs/").append(levelMapIndex.overlay).toString(), false);
		// Textures are loaded here, before the four actors below read each effect's texture.
		levelListPanel.effectA.load();
		levelListPanel.effectB.load();
		levelListPanel.effectC.load();
		levelListPanel.effectD.load();
		d.d.a.t.a.b_2 actorA = new d.d.a.t.a.k.b_2(levelListPanel.effectA.texture);
		d.d.a.t.a.b_2 actorB = new d.d.a.t.a.k.b_2(levelListPanel.effectB.texture);
		d.d.a.t.a.b_2 actorC = new d.d.a.t.a.k.b_2(levelListPanel.effectC.texture);
		d.d.a.t.a.b_2 actorD = new d.d.a.t.a.k.b_2(levelListPanel.effectD.texture);
		float topMargin;
		if (GameScreen.isMediumScreen) {
			topMargin = 120.0f;
		} else {
			topMargin = 80.0f;
		}
		// dragOffset is what is left of baseScale after the top margin, the m_2 values of C and A,
		// and 12 more are taken away. Above 100, only half of the excess counts, so 160 becomes
		// 100 + 30 = 130.
		levelListPanel.dragOffset = GameScreen.baseScale - topMargin - actorC.m_2 - actorA.m_2 - 12.0f;
		if (levelListPanel.dragOffset > 100.0f) {
			levelListPanel.dragOffset = 100.0f + ((levelListPanel.dragOffset - 100.0f) / 2.0f);
		}
		// C and D share the base row at y = dragOffset, with D shifted right by C.l + 23. A and B
		// sit C.m_2 higher, so the four images form two columns of two.
		actorC.b(23.0f, levelListPanel.dragOffset);
		actorA.b(23.0f, actorC.m_2 + levelListPanel.dragOffset);
		actorD.b(actorC.l + 23.0f, levelListPanel.dragOffset);
		actorB.b(actorC.l + 23.0f, actorC.m_2 + levelListPanel.dragOffset);
		// C becomes the viewport, and every decoration and level button below is positioned
		// relative to its j_2 and k.
		levelListPanel.viewport = actorC;
		levelListPanel.content.b(actorA);
		levelListPanel.content.b(actorB);
		levelListPanel.content.b(actorC);
		levelListPanel.content.b(actorD);
		int max = GameData.getModeSize(levelListPanel.mode, levelListPanel.pageIndex);
		// There is one slot per level in this mode and page; slots with no matching coordinate
		// pair stay null and are skipped when panels are added.
		levelListPanel.levels = new LevelPanel[max];
		d.d.a.c_2 files = p.n;
		StringBuilder stringBuilder2 = new StringBuilder();
		String str2 = "data\\levelUI\\";
		stringBuilder2.append(str2);
		str2 = levelMapIndex.name.replace(".jpg", ".txt");
		stringBuilder2.append(str2);
		// The layout file has the background's name with .jpg swapped for .txt. Carriage returns
		// are removed, so files with either line ending split into the same lines.
		String[] split = ((d.d.a.o.a.i_2) files).b(stringBuilder2.toString()).n().trim()
				.replaceAll("\r", "").split("\n");
		// 每行：类型编号，后接若干组 x y 坐标；类型 1 为关卡按钮
		for(int k = 0;k < split.length;k++){
			String[] s = split[k].split(" ");
            int s1 = Integer.parseInt(s[0]);
            // s.length / 2 counts the pairs because the type takes one token. For example, "1 10
            // 20 30 40" has five tokens, so the pairs (10, 20) and (30, 40) are read.
            for(int k1 = 0;k1 < s.length / 2;k1++){
                int k2 = k1 * 2;
                int i3 = Integer.parseInt(s[k2 + 1]);
                int j3 = Integer.parseInt(s[k2 + 2]);
            // Any type other than 1 is a decoration. Its LevelMap name selects a dedicated
            // animated actor, and a name with no match becomes a plain image from the road atlas.
            if(s1 != 1) {
            LevelMap levelMap2 = GameData.tables.levelMaps.get(s1);
            d.d.a.t.a.b_2 actor;
            if(levelMap2.name.equals("g-fengche")) {
            actor = new SpinningWindmillActor();
        } else if(levelMap2.name.equals("g-yun01")) {
            actor = new FallingObjectActor(true, "g-yun01", (float) 160);
        } else if(levelMap2.name.equals("g-yun02")) {
            actor = new FallingObjectActor(true, "g-yun02", (float) 160);
        } else if(levelMap2.name.equals("g-reqiqiu")) {
            actor = new HotAirBalloonActor();
        } else if(levelMap2.name.equals("g-taiyang")) {
            actor = new PulsingSpriteActor("g-taiyang");
        } else if(levelMap2.name.equals("a-feng")) {
            actor = new FanShadowActor();
        } else if(levelMap2.name.equals("a-taiyang")) {
            actor = new PulsingSpriteActor("a-taiyang");
        } else if(levelMap2.name.equals("a-yiji")) {
            actor = new RandomAnimationActor("duanbi.json", (float) 127, (float) 96);
        } else if(levelMap2.name.equals("a-shimen")) {
            actor = new RandomAnimationActor("duanbi01.json", (float) 211, (float) 86);
        } else if(levelMap2.name.equals("s-fengche")) {
            actor = new TruckActor();
        } else if(levelMap2.name.equals("s-yun01")) {
            actor = new FallingObjectActor(true, "s-yun01", (float) 160);
        } else if(levelMap2.name.equals("s-yun02")) {
            actor = new FallingObjectActor(true, "s-yun02", (float) 160);
        } else if(levelMap2.name.equals("s-huojian")) {
            actor = new RocketActor();
        } else if(levelMap2.name.equals("c-yun01")) {
            actor = new FallingObjectActor(true, "c-yun01", (float) 160);
        } else if(levelMap2.name.equals("c-yun02")) {
            actor = new FallingObjectActor(true, "c-yun02", (float) 160);
        } else if(levelMap2.name.equals("c-caihong")) {
            actor = new RainbowActor();
        } else if(levelMap2.name.equals("x-yun01")) {
            actor = new FallingObjectActor(true, "x-yun01", (float) 160);
        } else if(levelMap2.name.equals("x-yun02")) {
            actor = new FallingObjectActor(true, "x-yun02", (float) 160);
        } else if(levelMap2.name.equals("x-huoche")) {
            actor = new TrainActor();
        } else if(levelMap2.name.equals("x-fangzi02")) {
            actor = new TimedAnimationActor("xdfangzi1.json", "animation2", "animation3", (float) 130, (float) 122, 2);
        } else if(levelMap2.name.equals("x-fangzi01")) {
            actor = new TimedAnimationActor("xdfangzi2.json", "animation2", "animation3", (float) 92, (float) 120, 2);
        } else if(levelMap2.name.equals("x-fangzi03")) {
            actor = new TimedAnimationActor("xdfangzi3.json", "animation2", "animation3", (float) 51, (float) 48, 2);
        } else if(levelMap2.name.equals("x-bingwu")) {
            actor = new TimedAnimationActor("xdfangzi4.json", "bingwu", "bingwu2", (float) 112, (float) 85, 2);
        } else if(levelMap2.name.equals("x-jiaotang")) {
            actor = new TimedAnimationActor("xdfangzi5.json", "jiaotang", "jiaotang2", (float) 48, (float) 212, 2);
        } else if(levelMap2.name.equals("b-motianlun")) {
            actor = new MtlAnimationActor();
        } else if(levelMap2.name.equals("b-penquan")) {
            actor = new FountainActor();
        } else if(levelMap2.name.equals("b-feiji")) {
            actor = new FallingObjectActor(false, "b-feiji", (float) 60);
        } else if(levelMap2.name.equals("b-yun01")) {
            actor = new FallingObjectActor(true, "b-yun01", (float) 320);
        } else if(levelMap2.name.equals("b-yun02")) {
            actor = new FallingObjectActor(true, "b-yun02", (float) 400);
        } else if(levelMap2.name.equals("b-diaoche")) {
            actor = new HangingSwingActor();
        } else {
            actor = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a(levelMap2.name));
            }

            // Layout coordinates are shifted by the offset between scrollPane and viewport, so
            // decorations line up with the background images placed above.
            float x = (((float) i3) - levelListPanel.scrollPane.j_2) + levelListPanel.viewport.j_2;
            float y = (((float) j3) - levelListPanel.scrollPane.k) + levelListPanel.viewport.k;

            actor.a(x, y, 1);
            levelListPanel.content.b(actor);
                } else if(k1 < max) {
                levelListPanel.levels[k1] = new LevelPanel(levelListPanel.game, levelListPanel.mode, levelListPanel.pageIndex, k1 + 1);
                d.d.a.t.a.b_2 panelActor = levelListPanel.levels[k1];
                d.d.a.t.a.b_2 scrollPane = levelListPanel.scrollPane;
                float offsetX = ((float) i3) - scrollPane.j_2;
                d.d.a.t.a.b_2 viewport = levelListPanel.viewport;
                panelActor.a(offsetX + viewport.j_2, (((float) j3) - scrollPane.k) + viewport.k, 1);
            }
        }
        }

		// Panels are added only after all decorations, in level order.
		int i = 0;
		while (true) {
			LevelPanel[] levelPanelArr = levelListPanel.levels;
			if (i >= levelPanelArr.length) {
				break;
			} else if (levelPanelArr[i] != null) {
				levelListPanel.content.b(levelListPanel.levels[i]);
			}
			i++;
		}
		int page = levelListPanel.pageIndex;
		GameMode gameMode = levelListPanel.mode;
		int levelCount = GameData.getModeSize(gameMode, page);
		// focusLevel ends as the zero-based index of the first uncleared level. With levels 1 and
		// 2 cleared it steps 1, 2, 3, then drops to 2. If level 1 is uncleared it ends at 0. If
		// all 5 of 5 levels are cleared it reaches 6 and becomes 4, the last index.
		int focusLevel = 1;
		while (true) {
			if (focusLevel > levelCount) {
				focusLevel = levelCount - 1;
				break;
			} else if (GameProgress.isLevelCleared(page, focusLevel, gameMode)) {
				focusLevel++;
			} else {
				focusLevel--;
				break;
			}
		}
		// The scroll target centres the focused panel: its j_2 minus half of scaledHeight, clamped
		// between 0 and twice designHeight minus scaledHeight. An empty levels array or a null
		// panel throws here; the exception is printed and autoScrolling is left unchanged.
		try {
			levelListPanel.targetX = Math.min(Math.max(0.0f,
							levelListPanel.levels[Math.min(Math.max(focusLevel, 0), levelListPanel.levels.length - 1)].j_2
									- (GameScreen.scaledHeight / 2.0f)),
					(DesignConstants.designHeight * 2.0f) - GameScreen.scaledHeight);
			levelListPanel.autoScrolling = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The tip appears only on page 1 until tutorial 4 is finished, and it is attached to the
		// first level's panel.
		boolean showTutorial = levelListPanel.pageIndex == 1
				&& !GameProgress.isTutorialFinished(4);
		if (showTutorial && levelListPanel.levels != null) {
			LevelPanel levelPanel = levelListPanel.levels[0];
			levelPanel.pendingEffect = new TutorialOverlay(stage, 4);
			d.d.a.s.k tipPos = levelPanel.pendingEffect.moveToStage(levelPanel);
			d.d.a.t.a.e_2 group = new d.d.a.t.a.e_2();
			d.d.a.t.a.b_2 frame = new d.d.a.t.a.k.b_2(
					new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("faguangkuang"), 27, 27, 25, 25));
			// frame gets its size from d(530, 100) and the group copies frame.l and frame.m_2, so
			// the label, centred at half those values, sits in the middle of the frame.
			frame.d(530.0f, 100.0f);
			group.d(frame.l, frame.m_2);
			d.d.a.t.a.k.c_2 tipLabel = new d.d.a.t.a.k.c_2("Tap here to start the level.",
					new d.d.a.t.a.k.c_2.a_2(GameAssets.bodyFont.font, d.d.a.q.a_2.f));
			tipLabel.i(0.8f);
			tipLabel.b(1, 1);
			tipLabel.a(frame.l / 2.0f, frame.m_2 / 2.0f, 1);
			d.d.a.t.a.b_2 arrow = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("xinshousanjiao"));
			arrow.b(55.0f, 1.0f);
			arrow.a(4);
			arrow.p_2 = 1.0f;
			arrow.q = -1.0f;
			group.b(arrow);
			group.b(frame);
			group.b(tipLabel);
			// The hint and tip positions are offsets from tipPos, the point returned when the
			// overlay is moved onto the first panel.
			levelPanel.pendingEffect.showSecondHint(tipPos.a + 30.0f, tipPos.b - 130.0f);
			levelPanel.pendingEffect.placeTip(group, 30.0f, tipPos.b + 150.0f);
			levelPanel.pendingEffect.setupTipAnimation(group, arrow.j_2, arrow.k);
		}
		ModeSelectPanel modeSelectPanel = stage.rankingPanel;
		modeSelectPanel.modeIcon.a(
				new d.d.a.t.a.l.l(GameAssets.levelIconAtlas.a(GameData.getModeTitle(mode, levelIndex))));
		String modeName = GameData.getModeName(mode, levelIndex);
		int maxA = GameData.getModeSize(mode, levelIndex);
		String title;
		// Counts below 10 get a leading zero, so 7 of 20 reads "07/20" and 12 reads "12/20".
		if (lv > 9) {
			title = modeName + "  " + lv + "/" + maxA;
		} else {
			title = modeName + "  0" + lv + "/" + maxA;
		}
		modeSelectPanel.titleLabel.a(title);
		// The icon, a 10-unit gap and the label are centred together across scaledHeight. The
		// icon's x is half the leftover space, and the label starts 10 past the icon's right edge,
		// j_2 + l.
		modeSelectPanel.modeIcon.g((GameScreen.scaledHeight - (modeSelectPanel.titleLabel.s()
				+ 10.0f + modeSelectPanel.modeIcon.l)) / 2.0f);
		modeSelectPanel.titleLabel
				.g((modeSelectPanel.modeIcon.j_2 + modeSelectPanel.modeIcon.l) + 10.0f);
		// started becomes true only when a previous visit recorded a count other than -1 for the
		// same mode and page and that count has changed, for example from 4 to 5.
		stage.started = false;
		if (stage.currentLevel != -1 && stage.currentLevel != lv) {
			if (stage.mode == mode && stage.bestLevel == levelIndex) {
				stage.started = true;
			}
		}
		// These values are stored after the comparison, so the next call compares against this
		// visit.
		stage.currentLevel = lv;
		stage.mode = mode;
		stage.bestLevel = levelIndex;
		// Level 1 is unlocked on every call. The loop then unlocks the level after each cleared
		// one, checking only levels 1 to modeSizeB - 1.
		stage.unlockLevel(1);
		int modeSizeB = GameData.getModeSize(mode, levelIndex);
		int nextLevel = 1;
		// nextLevel ends one past the highest cleared level checked: with 10 levels and 1 to 3
		// cleared it is 4. If level 9 is cleared it reaches 10, which is not below modeSizeB, so
		// neither unlock call below runs.
		for (int aNum = 1; aNum < modeSizeB; aNum++) {
			if (GameProgress.isLevelCleared(levelIndex, aNum, mode)) {
				LevelPanel levelPanelB = stage.levelSelector.levels[aNum - 1];
				levelPanelB.enabled = true;
				levelPanelB.currentIcon.h = false;
				levelPanelB.currentGroup.g = d.d.a.t.a.i_2.disabled;
				levelPanelB.normalIcon.h = true;
				// Completed panels drop their hint and background actors and have countLabel added
				// to root.
				if (levelPanelB.completed) {
					if (levelPanelB.hintEffect != null) {
						levelPanelB.hintEffect.B();
					}
					if (levelPanelB.background != null) {
						levelPanelB.background.B();
					}
					levelPanelB.root.b(levelPanelB.countLabel);
					levelPanelB.stateIcon.h = false;
				}
				nextLevel = aNum + 1;
				stage.unlockLevel(nextLevel);
			}
		}
		if (nextLevel < modeSizeB && stage.started) {
			stage.levelSelector.unlockLevelAnimation(nextLevel);
		} else if (nextLevel < modeSizeB && !stage.started) {
			stage.levelSelector.showLevel(nextLevel);
		}
		// The back button is made visible, given colour f, has x() run on it and then gets the
		// action from p.a(0, 0.35f); stage.u() ends the setup.
		d.d.a.t.a.b_2 backButton = stage.backButton;
		backButton.h = true;
		backButton.s.b(d.d.a.q.a_2.f);
		backButton.x();
		backButton.a(p.a(0.0f, 0.35f));
		stage.u();
	}

	public void exitLevel() {
		// The close sound plays before closeWithResult switches to the mode screen.
		SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
		screen.closeWithResult(screen.getModeScreen());
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		// Each frame starts from colorMapBackground. glClear with 16384 | 256 clears the colour
		// and depth buffers before stage.p() and then stage.r() run.
		p.o.glClearColor(DesignConstants.ColorPalette.colorMapBackground.a,
				DesignConstants.ColorPalette.colorMapBackground.b_4, DesignConstants.ColorPalette.colorMapBackground.c,
				DesignConstants.ColorPalette.colorMapBackground.d_4);
		p.o.glClear(16384 | 256);
		stage.p();
		stage.r();
	}

	/**
	 * This and the input overrides below return false, leaving those events unclaimed by this
	 * screen.
	 */
	@Override
	public boolean a(char character) {
		return false;
	}

	@Override
	public boolean a(int code) {
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean b(int code) {
		return false;
	}

	@Override
	public boolean b(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		return false;
	}
}
