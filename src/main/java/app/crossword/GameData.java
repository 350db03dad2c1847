/*
 * Gives static lookups over the parsed tables and chapter-grouped level maps, plus the '$' and '|'
 * cell parsers that GameTables uses. Some getters fall back to fixed defaults when an entry is
 * missing. The daily-task helpers check each task's row arguments against player progress and
 * DailyTaskState. The static maps and tables must be assigned before any getter runs, because
 * every getter dereferences them directly.
 */
package app.crossword;

import app.skeleton.SkeletonBundle;
import d.f.a.q;
import d.f.a.r;
import d.f.a.s;
import game.data.table.ClassicLevel;
import game.data.table.DailyReward;
import game.data.table.DailyTask;
import game.data.table.EncouragingWord;
import game.data.table.GameTables;
import game.data.table.HardLevel;
import game.data.table.ItemDef;
import game.data.table.LevelMapIndex;
import game.data.table.Sound;
import game.data.table.UnlockLevel;
import game.progress.DailyTaskState;
import game.progress.GameMode;
import game.progress.GameProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class GameData  {

	public static s gameSettings;
	
	public static HashMap<Integer, EncouragingWord> encourageWords;
	public static HashMap<Integer, HashMap<Integer, ClassicLevel>> classicLevels;
	public static GameTables tables;
	/**
	 * Levels grouped by chapter: the outer key is the chapter and the inner key the level, so
	 * size() counts chapters.
	 */
	public static HashMap<Integer, HashMap<Integer, ItemDef>> levels;
	public static HashMap<Integer, HashMap<Integer, UnlockLevel>> unlockLevels;
	public static HashMap<String, Sound> sounds;	
	public static SkeletonBundle uiAtlas, iconAtlas, fontAtlas, levelAtlas, bgAtlas, effectAtlas, skinAtlas;

	public static r bgm, clickSound, winSound, failSound, popSound;
	public static q titleFont, bodyFont, smallFont, largeFont, numberFont, scoreFont, hintFont, badgeFont;
	
	   /**
	    * Splits on '$' (escaped, since split takes a regex), so "3$5$8" gives {3, 5, 8}. "none"
	    * gives an empty array. An empty or non-integer piece throws NumberFormatException, and
	    * trailing separators are dropped, so "1$2$" gives {1, 2}.
	    */
	   public static int[] parseIntArray(String in)  {
	        if("none".equals(in)) return new int[0];
	        String[] elements = in.split("\\$");
	        int[] nums = new int[elements.length];
	        for(int i = 0; i< elements.length; i++)
	        {
	            nums[i] = Integer.parseInt(elements[i]);
	        }
	        return nums;
	    }
	    
	    /**
	     * Splits on the escaped '|' and parses each row with parseIntArray, so "1$2|none|7" gives
	     * {{1, 2}, {}, {7}}. A whole cell of "none" gives zero rows.
	     */
	    public static int[][] parseIntMatrix(String in)
	    {
	        if("none".equals(in)) return new int[0][];
	        String[] elements = in.split("\\|");
	        int[][] nums = new int[elements.length][];
	        for(int i=0; i< elements.length; i++)
	        {
	            nums[i] = parseIntArray(elements[i]);
	        }
	        return nums;
	    }
	    
	    
	    public static HashMap<Integer, ItemDef> getChapterLevels(int chapter)
	    {
	        return levels.get(chapter);
	    }
	    
	    /**
	     * Falls back to the index keyed 1, which is itself null if the table has no id 1.
	     */
	    public static LevelMapIndex getLevelMapIndex(int i)
	    {
	        if(tables.levelMapIndexes.get(i) != null)
	        {
	            return tables.levelMapIndexes.get(i);
	        }else{
	            return tables.levelMapIndexes.get(1);
	        }
	    }
	    
	    public static DailyReward getDailyReward(int day)
	    {
	        return tables.dailyRewards.get(day);
	    }
	    
	    public static DailyTask getDailyTask(int id)
	    {
	        return tables.dailyTasks.get(id);
	    }
	    
	    /**
	     * Falls back to the row keyed 51 and returns null only if that is missing too.
	     */
	    public static HardLevel getHardLevel(int id)
	    {
	        if(tables.hardLevels.get(id) != null)
	        {
	            return tables.hardLevels.get(id);
	        }else{
	            return tables.hardLevels.get(51);
	        }
	    }
	    
	    public static int getLevelChapterCount()
	    {
	        return levels.size();
	    }

	    public static ItemDef getLevel(int chapter, int level)
	    {
	        HashMap<Integer, ItemDef> anyDic = getChapterLevels(chapter);
	        if(anyDic == null) return null;
	        return anyDic.get(level);
	    }

	    /**
	     * Counts every row of the flat table, whereas getLevelChapterCount counts chapters.
	     */
	    public static int getLevelCount()
	    {
	        return tables.levels.size();
	    }

	    public static int getClassicChapterCount()
	    {
	        return classicLevels.size();
	    }

	    public static int getLevelCountOf(int chapter)
	    {
	        HashMap<Integer, ItemDef> anyDic = getChapterLevels(chapter);
	        if(anyDic == null) return 0;
	        return anyDic.size();
	    }

	    /**
	     * Id 0 gives "Main" for any mode. Other ids read level 1 of the chapter, which throws if
	     * that level is absent; any other mode gives "".
	     */
	    public static String getModeName(GameMode mode, int id)
	    {
	        if(id == 0) return "Main";
	        if(GameMode.times == mode)
	            return getLevel(id, 1).name;
	        if(GameMode.classic == mode)
	            return getClassicLevel(id, 1).name;

	        return "";
	    }
	    
	    /**
	     * Returns 30 when the chapter has no levels or the mode is neither times nor classic. For
	     * example, a times chapter with 12 levels gives 12.
	     */
	    public static int getModeSize(GameMode mode, int id)
	    {
	        int t = 0;
	        if(mode == GameMode.times) t = getLevelCountOf(id);
	        else if(mode == GameMode.classic) t = getClassicLevelCount(id);
	        if(t == 0) t = 30;
	        return t;
	    }
	    
	    public static int getClassicLevelCount(int chapter)
	    {
	        HashMap<Integer, ClassicLevel> anyDic = classicLevels.get(chapter);
	        if(anyDic == null) return 0;
	        return anyDic.size();
	    }
	    
	    public static int getClassicTotal()
	    {
	        return tables.classicLevels.size();
	    }
	    
	    public static ClassicLevel getClassicLevel(int chapter, int level)
	    {
	        HashMap<Integer, ClassicLevel> anyDic = classicLevels.get(chapter);
	        if(anyDic == null) return null;
	        return anyDic.get(level);
	    }
	    
	    /**
	     * A missing level or a description shorter than three characters gives "FOOD", so "AB"
	     * becomes "FOOD".
	     */
	    public static String getModeTitle(GameMode mode, int id)
	    {
	        String ret = "";
	        if(mode == GameMode.times)
	        {
	            ItemDef def = getLevel(id, 1);
	            if(def != null) ret += def.description;
	        }else if(mode == GameMode.classic)
	        {
	            ClassicLevel def = getClassicLevel(id, 1);
	            if(def != null) ret += def.description;
	        }
	        if (ret.length() < 3) ret = "FOOD";
	        return ret;
	    }
	    
	    /**
	     * Uses the same filter as pickRandomTask, so it is true exactly when that method would
	     * return a table row.
	     */
	    public static boolean hasAvailableTask(int type, int group)
	    {
	        List<DailyTask> tasks = new ArrayList<>();
	        for (DailyTask t : tables.dailyTasks.values())
	        {
	            if(t.group == group && t.type == type && isTaskAvailable(t)
	                    && DailyTaskState.isAvailable(t.id)) tasks.add(t);
	        }
	        return tasks.size() > 0;
	    }
	    
	    /**
	     * Id 0 is read as chapter 1. The color cell of level 1 replaces the default, then its
	     * first two characters are cut and the rest is parsed in base 16.
	     */
	    public static long getModeColor(GameMode mode, int id)
	    {
	        if(id == 0) id = 1;
	        String hex =  "0x3f85ccff";
	        if(GameMode.times == mode)
	            hex = getLevel(id, 1).color;
	        else if (GameMode.classic == mode)
	            hex = getClassicLevel(id, 1).color;
	        // Parsing into a long lets eight hex digits such as ffffffff fit. A cell shorter than
	        // two characters or containing non-hex digits throws.
	        return Long.parseLong(hex.substring(2), 16);
	    }
	    
	    /**
	     * Type 5 needs 30 minus the unlocked picture count to reach args[0]: with 22 unlocked, 30
	     * - 22 = 8, so args[0] up to 8 passes. Type 7 needs at least args[0] uncleared chapters
	     * across both modes, counted from index 1. Both types need a non-empty args; every other
	     * type passes.
	     */
	    public static boolean isTaskAvailable(DailyTask task)
	    {
	        if(task.type == 5)
	        {
	            int level30 = 30;
	            int done = GameProgress.getUnlockedPicCount();
	            return level30 - done >= task.args[0];
	        }
	        if(task.type == 7)
	        {
	            // counts the chapters of both modes that are not cleared yet
	            int combo = 0;
	            for(int i=1;i<GameProgress.timesChapterCleared.length;i++)
	            {
	                if(!GameProgress.timesChapterCleared[i])
	                    combo++;
	            }
	            for(int i=1;i<GameProgress.classicChapterCleared.length;i++)
	            {
	                if(!GameProgress.classicChapterCleared[i])
	                    combo++;
	            }
	            return combo >= task.args[0];
	        }
	        return true;
	    }
	    
	    /**
	     * Picks uniformly among the matching tasks. With no match it returns a new DailyTask with
	     * Java defaults (id 0, args null).
	     */
	    public static DailyTask pickRandomTask(int type, int group)
	    {
	        List<DailyTask> tasks = new ArrayList<>();
	        for(DailyTask t : tables.dailyTasks.values())
	        {
	            if(t.group == group && t.type == type && isTaskAvailable(t)
	                    && DailyTaskState.isAvailable(t.id)) tasks.add(t);
	        }
	        if(tasks.size() > 0)
	            return tasks.get(new Random().nextInt(tasks.size()));
	        return new DailyTask();
	    }
	    
}
