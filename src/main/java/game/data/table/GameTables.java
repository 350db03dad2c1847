/*
 * Loads every data table into id-keyed maps in one constructor call, reading one internal CSV per
 * table in a fixed order. Each row is split on commas and its cells converted with
 * Integer.parseInt, Float.parseFloat or GameData's '$' and '|' parsers. Some converted cells are
 * stored on the row object; others are converted and dropped, so a malformed value still fails the
 * load. Any conversion error or short row throws out of the constructor, so no partly filled
 * instance is returned. GameData's lookups then read these maps through GameData.tables.
 */
package game.data.table;

import app.crossword.GameData;

import java.util.HashMap;

public class GameTables
{
    /**
     * Field initializers run before the constructor body, so every block below finds its map
     * ready. Each map is keyed by the row's first cell, and a repeated key keeps the last row.
     */
    public HashMap<Integer, Achievement> achievements = new HashMap<Integer, Achievement>();
    public HashMap<Integer, Chapter> chapters = new HashMap<Integer, Chapter>();
    public HashMap<Integer, ClassicLevel> classicLevels = new HashMap<Integer, ClassicLevel>();
    public HashMap<Integer, DailyChallenge> dailyChallenges = new HashMap<Integer, DailyChallenge>();
    public HashMap<Integer, DailyReward> dailyRewards = new HashMap<Integer, DailyReward>();
    public HashMap<Integer, DailyTask> dailyTasks = new HashMap<Integer, DailyTask>();
    public HashMap<Integer, EncouragingWord> encourageWords = new HashMap<Integer, EncouragingWord>();
    public HashMap<Integer, HardLevel> hardLevels = new HashMap<Integer, HardLevel>();
    public HashMap<Integer, LevelMap> levelMaps = new HashMap<Integer, LevelMap>();
    public HashMap<Integer, LevelMapIndex> levelMapIndexes = new HashMap<Integer, LevelMapIndex>();
    public HashMap<Integer, ItemDef> levels = new HashMap<Integer, ItemDef>();
    public HashMap<Integer, Mission> missions = new HashMap<Integer, Mission>();
    public HashMap<Integer, RemixCategory> remixCategories = new HashMap<Integer, RemixCategory>();
    public HashMap<Integer, RemixHardLevel> remixHardLevels = new HashMap<Integer, RemixHardLevel>();
    public HashMap<Integer, ShopItem> shopItems = new HashMap<Integer, ShopItem>();
    public HashMap<Integer, Sound> sounds = new HashMap<Integer, Sound>();
    public HashMap<Integer, Theme> themes = new HashMap<Integer, Theme>();
    public HashMap<Integer, UnlockLevel> unlockLevels = new HashMap<Integer, UnlockLevel>();
	
    // every table is read from an internal CSV file whose rows start after the first three lines
    public GameTables() {
     	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			// trim drops trailing newlines so the last split element is a data row, and removing
			// \r lets CRLF files split on \n alone. A blank line inside the data splits to a
			// single empty cell and fails parseInt.
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Achievement.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				Achievement row = new Achievement();

				// A plain comma split means no cell can hold a comma. Trailing empty cells are
				// dropped, so a row ending in blanks is shorter and indexing those cells throws
				// ArrayIndexOutOfBoundsException.
				String[] strs = lines[i].split( "," );
				// Cells are not trimmed, so a number with a space around it, as in " 3", throws
				// NumberFormatException.
				row.id = Integer.parseInt( strs[ 0] );
				String name = strs[ 1];
				// Cells 2 to 4 are not stored, but each must still parse as an integer or the
				// whole load throws.
				Integer.parseInt( strs[ 2] );
				Integer.parseInt( strs[ 3] );
				Integer.parseInt( strs[ 4] );
				achievements.put( row.id, row ); 

			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Chapters.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				Chapter row = new Chapter();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				String name =	     strs[ 1];
				String description =	     strs[ 2];
				String condition =	     strs[ 3];
				String chapterOffers =	     strs[ 4];
				chapters.put( row.id, row ); 

			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Classic.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				ClassicLevel row = new ClassicLevel();

				String[] strs = lines[i].split( "," );
				// Stored columns are 0 id, 1 chapter, 2 name, 3 description, 4 color, 6 goal, 11
				// size and 13 reward, so a row needs at least 14 cells.
				row.id = Integer.parseInt( strs[ 0] );
		    	row.chapterId = Integer.parseInt( strs[ 1] );
		        row.name =	     strs[ 2];
		        row.description =	     strs[ 3];
		        // Kept as raw text; GameData.getModeColor later cuts two characters and parses the
		        // rest as hex, so the cell must be a two-character prefix followed by hex digits.
		        row.color =	     strs[ 4];
		    	String frame =	     strs[ 5];
	        	row.goal = Integer.parseInt( strs[ 6] );
		    	Integer.parseInt( strs[ 7] );
		        // Cell 8 uses the '$' list format and cell 10 the '|' matrix format; either may be
		        // the word none.
		        GameData.parseIntArray( strs[ 8]);
		    	Integer.parseInt( strs[ 9] );
		        GameData.parseIntMatrix( strs[ 10]);
		    	row.size = Integer.parseInt( strs[ 11] );
		    	Integer.parseInt( strs[ 12] );
		    	row.reward = Integer.parseInt( strs[ 13] );
      			classicLevels.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Daily.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				DailyChallenge row = new DailyChallenge();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				// Bonus ids are a '$' list, so 4$9 gives {4, 9} and none gives an empty array.
				row.bonusIds = GameData.parseIntArray( strs[ 1] );
				row.title = strs[ 2] ;
				String content_1 =	       strs[ 3] ;
				// Only the first target is stored, yet cell 6 is read, so a row needs seven cells.
				row.target_1 = Integer.parseInt( strs[ 4 ]);
				Integer.parseInt( strs[ 5 ]);
				String content_2 =	       strs[ 6] ;
				dailyChallenges.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\DailyAward.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				DailyReward row = new DailyReward();

				String[] strs = lines[i].split( "," );
				row.day = Integer.parseInt( strs[ 0] );
				// A matrix of '$' lists joined by '|': 1$100|2$5 gives {{1, 100}, {2, 5}}.
				// GameData.getDailyReward returns null for a day with no row.
				row.rewards =      GameData.parseIntMatrix( strs[ 1]);
				dailyRewards.put( row.day, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\DailyTask.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				DailyTask row = new DailyTask();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				// Type and group are the two keys that pickRandomTask and hasAvailableTask filter
				// on.
				row.type = Integer.parseInt( strs[ 1] );
				row.group = Integer.parseInt( strs[ 2] );
				row.reward = Integer.parseInt( strs[ 3] );
				// GameData.isTaskAvailable reads args[0] for types 5 and 7, so those rows need at
				// least one number rather than none.
				row.args = GameData.parseIntArray(strs[ 4]);
				// A task row needs six cells; an empty description would be dropped by split and
				// throw here.
				row.description =	     strs[ 5];
				dailyTasks.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\EncourageWords.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				EncouragingWord row = new EncouragingWord();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				row.category = Integer.parseInt( strs[ 1] );
				// A text containing a comma keeps only its first part without error, since no
				// later cell is read.
				row.text = strs[ 2] ;
				encourageWords.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Hard.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				HardLevel row = new HardLevel();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
		    	row.chapter = Integer.parseInt( strs[ 1] );
		        // Goals use the '$' list format and layout the '|' matrix format, so 1$0|0$1 gives
		        // {{1, 0}, {0, 1}}.
		        row.goals = GameData.parseIntArray( strs[ 2]);
		    	row.moves = Integer.parseInt( strs[ 3] );
		        row.layout = GameData.parseIntMatrix(strs[ 4] );
		    	// Cells 5 to 7 are not stored but must be integers, so each row needs eight cells.
		    	Integer.parseInt( strs[ 5 ]);
		    	Integer.parseInt( strs[ 6 ]);
		    	Integer.parseInt( strs[ 7] );
				hardLevels.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\LevelMap.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				LevelMap row = new LevelMap();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				row.name = strs[ 1] ;
				// The '$' list is converted and dropped, so a malformed list still stops the load.
				GameData.parseIntArray( strs[ 2]);
				levelMaps.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\LevelMapIndex.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				LevelMapIndex row = new LevelMapIndex();

				String[] strs = lines[i].split( "," );
				// The six cells after the id are stored as text without checks. getLevelMapIndex's
				// fallback to id 1 is null if this file lacks that row.
				row.id = Integer.parseInt( strs[ 0] );
				row.name = strs[ 1] ;
				row.sheet = strs[ 2] ;
				row.background = strs[ 3] ;
				row.foreground = strs[ 4] ;
				row.overlay = strs[ 5] ;
				row.path = strs[ 6] ;
				levelMapIndexes.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Levels.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				ItemDef row = new ItemDef();

				String[] strs = lines[i].split( "," );
				// Columns match Classic.csv through cell 6, then add limit at cell 7 and shift the
				// dropped cells to 8 through 11. Size, a dropped cell, gold and bonus follow, so a
				// row needs 16 cells.
				row.id = Integer.parseInt( strs[ 0] );
				row.chapterId = Integer.parseInt( strs[ 1] );
				row.name = strs[ 2] ;
				row.description = strs[ 3] ;
				row.color = strs[ 4] ;
				String frame = strs[ 5] ;
				row.goal = Integer.parseInt( strs[ 6] );
				row.limit = Integer.parseInt( strs[ 7] );
				Integer.parseInt( strs[ 8] );
				GameData.parseIntArray( strs[ 9]);
				Integer.parseInt( strs[ 10] );
				GameData.parseIntMatrix( strs[ 11]);
				row.size = Integer.parseInt( strs[ 12] );
				Integer.parseInt( strs[ 13] );
				row.gold = Integer.parseInt( strs[ 14] );
				row.bonus = Integer.parseInt( strs[ 15] );
				// This flat map is what GameData.getLevelCount counts.
				levels.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Missions.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				Mission row = new Mission();

				String[] strs = lines[i].split( "," );
				// Only the id is stored. Cells 4, 8, 12 and 13 must be integers and cells 11 and
				// 14 '$' lists, so a row needs 15 cells.
				row.id = Integer.parseInt( strs[ 0] );
		    	String type = strs[ 1] ;
		    	String target = strs[ 2] ;
		    	String reward = strs[ 3] ;
		    	Integer.parseInt( strs[ 4 ]);
		    	String mustWord = strs[ 5] ;
		    	String letterSet = strs[ 6] ;
		    	String multiSelect = strs[ 7] ;
		    	Integer.parseInt( strs[ 8] );
		    	String description =	     strs[ 9];
		    	String backgrounds =	     strs[ 10];
		        GameData.parseIntArray( strs[ 11]);
		    	Integer.parseInt( strs[ 12 ]);
		    	Integer.parseInt( strs[ 13 ]);
		        GameData.parseIntArray( strs[ 14]);
				missions.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\RemixCat.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				RemixCategory row = new RemixCategory();

				String[] strs = lines[i].split( "," );
				// Only the id is stored; cells 1 to 3 are free text, but a row still needs four
				// cells.
				row.id = Integer.parseInt( strs[ 0] );
		    	String name =	     strs[ 1];
		    	String conditions =	     strs[ 2];
		    	String description =	     strs[ 3];
				remixCategories.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\RemixHard.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				RemixHardLevel row = new RemixHardLevel();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
		    	// Cells 1 and 4 must be integers, cell 2 a '$' list and cell 3 a '|' matrix; none
		    	// of them is stored.
		    	Integer.parseInt( strs[ 1] );
		        GameData.parseIntArray( strs[ 2]);
		        GameData.parseIntMatrix (strs[ 3] );
		    	Integer.parseInt( strs[ 4] );
				remixHardLevels.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Shop.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				ShopItem row = new ShopItem();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
		    	Integer.parseInt( strs[ 1] );
		    	// Cell 2 goes through Float.parseFloat and may hold a decimal such as 1.5, while
		    	// cells 1 and 3 must be integers.
		    	Float.parseFloat( strs[ 2 ]);
		    	Integer.parseInt( strs[ 3] );
				shopItems.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Sounds.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				Sound row = new Sound();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				row.file = strs[ 1];
				// Priority must be an integer, and the file cell is stored exactly as written.
				row.priority = Integer.parseInt( strs[ 2] );
				sounds.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\Theme.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				Theme row = new Theme();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
		    	// Cell 1 must parse as an integer even though only the id is stored.
		    	Integer.parseInt( strs[ 1] );
				themes.put( row.id, row ); 
			}
      	}
    	{
			d.d.a.o.a.i_2 files = (d.d.a.o.a.i_2) b.a.d.d.p.n;
			String[] lines = new d.d.a.o.a.h_2( files.c, "data\\UnlockLevels.csv", d.d.a.c_2.a_2.Internal ).n().trim().replaceAll( "\r", "" ).split( "\n" );

			for( int i = 3; i < lines.length; i++ ) {
				UnlockLevel row = new UnlockLevel();

				String[] strs = lines[i].split( "," );
				row.id = Integer.parseInt( strs[ 0] );
				// Level and requirement come from cells 1 and 2, and cell 3 must parse as an
				// integer, so each row needs four cells.
				row.level = Integer.parseInt( strs[ 1] );
				row.requirement = Integer.parseInt( strs[ 2] );
				Integer.parseInt( strs[ 3] );
				unlockLevels.put( row.id, row ); 

			}
      	}
    }

}
