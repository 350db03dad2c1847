/*
 * Builds a letter grid in which words run in eight directions. generate loads a vocabulary file,
 * draws words no longer than the shorter grid side and lays them longest-first, retrying with
 * fewer or shorter words when they do not fit. findPlacement scans start cells for one random
 * direction and returns a free or crossing position, while refillWordBank and takeWord supply
 * words sorted by length. Two-letter fragments and random letters then fill the leftover cells.
 * loadDaily instead reads a prepared grid, word list and end points from a file and derives
 * per-cell edge flags and an open mask from the letters.
 */
package app.crossword;

import game.data.table.DailyChallenge;
import game.progress.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class CrosswordBuilder implements GameDataMarker{
    public int rows,cols;
    public boolean [][]open;
    public char [][]grid;
    /**
     * Per cell, one flag per side (0 up, 1 right, 2 down, 3 left), filled by loadDaily with 0 to 3
     * from the neighbouring letters.
     */
    public int [][][]edges;
    public Random random = new Random();
    public String []words,vocabulary;
    /**
     * One row per word: start row, start col, end row, end col, both ends inclusive.
     */
    public int [][]placements;
    public boolean success = false;
    public List<String> wordBank,alphabet;
    public int horizontalCount = 0,verticalCount = 0;
    /**
     * Paired with colSteps by index: 0 right, 1 left, 2 down, 3 up, 4 down-right, 5 up-left, 6
     * down-left, 7 up-right; indices below 2 are horizontal and 2 to 3 vertical.
     */
    public int rowSteps[] = {0,0,1,-1,
                              1,-1,1,-1}; 
    public int colSteps[] = {1,-1,0,0,
                              1,-1,-1,1};
    
    /**
     * Takes cols before rows; every cell starts open with all four edge flags cleared.
     */
    public CrosswordBuilder(int cols, int rows) { //this is keep internal track of boxes, like if there's one around it, or empty
	this.rows = rows;
	this.cols = cols;
	grid = new char[rows][cols]; 
	edges = new int[rows][cols][4];
	open = new boolean[rows][cols];
	wordBank = new ArrayList<String>();
	alphabet = new ArrayList<String>();
	for(int i=0;i<26;i++)
	    alphabet.add(""+(char)(65+i));
	
	for(int i=0;i<rows;i++)
	    for(int j=0;j<cols;j++) {
		for (int k = 0; k < 4; k++) {
		    edges[i][j][k] = 0;
		}
		open[i][j] = true;
	    }
    }
    /**
     * Returns whether all words were placed in the last build round; grid holds the filled map of
     * the last round that got past the length check, even on failure.
     */
    public boolean generate(int wordQty,int seed, int [][]grow,String filename,int intersections) {
	vocabulary = ((d.d.a.o.a.i_2) b.a.d.d.p.n).b("res/vocabulary/"+filename).n().replaceAll("\r","").split("\n");
	words = new String[wordQty]; placements = new int[wordQty][4];
	refillWordBank();
	// Capping length at the shorter side lets a word fit in any of the eight directions.
	for(int i=0;i<wordQty;i++) { words[i] = takeWord(Math.min(cols,rows)); }
	
        success = false;
	int count = wordQty;
	// target drops by one every 30 tries, so tries 0 to 29 use wordQty words and the last tries
	// use wordQty minus 3.
	for (int tries=0;!success && tries < 100;tries++) {//every 30 tries one word less, remaining words are to hard to fit
            int target = wordQty - (int)(tries/30);
	    if (wordBank.size() < 30) refillWordBank(); 
            
            // A changed target discards the current words and draws a fresh set from a reloaded
            // bank.
            if (count != target) {
                words = new String[target];
                placements = new int[target][4];
                refillWordBank();
                for(int i=0;i<target;i++) { words[i] = takeWord(Math.min(cols,rows)); }
                count = target;
            }
	    
	    boolean foundExceptions = false;
            for (int i=0;i<count;i++) {
                // takeWord returns an empty string when nothing is short enough, so this also
                // catches failed draws; the round then skips building and goes straight to
                // shortening a word.
                if (words[i].length() < 3) {
                    success = false;
                    foundExceptions = true;
                }
            }
            
            if (!foundExceptions) {
	    char [][]map = new char[rows][cols];
	    // w shares the array with words, so this descending bubble sort by length also reorders
	    // words and the longest are placed first.
	    String []w = words;
	    for(int i=0;i<w.length;i++) {
		for(int j=0;j<w.length-1;j++) {
		    if (w[j].length() < 3) {
			success = false;
		    }
		    if (w[j+1].length() > w[j].length()) {
			String v = new String(w[j]);
			w[j] = w[j+1];
			w[j+1] = v;
		    }
		}
	    }
	    success = false;
	    
	    for(int k=0;!success && k<30;k++) { //TRIES LEVEL BUILDING
		for(int i=0;i<rows;i++){
		    for(int j=0;j<cols;j++) {
			// Cells marked 'a' count as free in findPlacement and are the ones later filled with
			// random letters.
			if (grid[i][j] != '0') map[i][j] = 'a';
		    }
		}
		success = true;
                verticalCount = 0;horizontalCount=0;
                int atBorders=0;
                for(int i=0;i<w.length;i++) { 
		    String s = StringUtil.keepUpperCase(w[i]);
		    int len = s.length();
		    // More than four words lying along a border raise edgeYes to 100, so for non-crossing
		    // spots every further word must avoid the border; otherwise that holds with 75 percent
		    // chance per candidate.
		    Placement np = findPlacement(s,map,intersections,(atBorders > 4 ? 100 :75),i,80);
                    if (np == null) { success = false; break; } //if words wasn't fitted, reset
		    else {
                        boolean bord = isAtEdge(np.row, np.col, cols, rows, np.dir);
                        atBorders = (bord ? atBorders + 1 : atBorders);
                        // The end cell is start plus step times (len-1); e.g. start (2,3),
                        // direction 4, length 5 gives end (6,7).
                        placements[i][0] = np.row; placements[i][1] = np.col; placements[i][2] = np.row+(rowSteps[np.dir]*(len-1)); placements[i][3] = np.col+(colSteps[np.dir]*(len-1));
                        // Diagonal words, directions 4 to 7, are counted in neither total.
                        if (np.dir < 2) horizontalCount++; else if (np.dir < 4) verticalCount++;
		    }
		    
		    for(int j=0;j<len;j++) {
			map[np.row+rowSteps[np.dir]*j][np.col+colSteps[np.dir]*j] = s.charAt(j);
		    }
		}
	    }
            
	    int count_a = 0;
	    for(int i=0;i<map.length;i++) {
		for(int j=0;j<map[0].length;j++) {
		    if (map[i][j] == 'a') count_a++;
		}
	    }
	    // grow[0][1] acts as a percentage of free cells, halved because each fragment covers two
	    // cells; e.g. 40 free cells and 50 give 50*40/100/2 = 10 fragments.
	    count_a = grow[0][1]*count_a/100/2;
	    String cancels[] = new String[count_a];
	    for(int k=0;k<count_a;k++) {//generate new words for missing spaces
		int pos = random.nextInt(words.length);
		String s = words[pos];
		// Words reaching here are at least three letters long, so fromIndex ranges over 0 to
		// length-2 and the substring always has two letters.
		int fromIndex = random.nextInt(s.length()-1);
		cancels[k] = s.substring(fromIndex,fromIndex+2);
		// With inZone, edgeYes and straightChance all 0, only spots whose cells are all still free
		// are chosen and crossings are never taken.
		Placement np = findPlacement(cancels[k],map,0,0,0,0);
		if(np != null) {
		    for (int j=0;j<cancels[k].length();j++) {
			map[np.row+rowSteps[np.dir]*j][np.col+colSteps[np.dir]*j] = cancels[k].charAt(j);
		    }
		}
	    }
	    for(int row=0;row<map.length;row++) {
		for(int col=0;col<map[0].length;col++) {
		    if (map[row][col]=='a' || map[row][col] =='b') { map[row][col] = alphabet.get(random.nextInt(alphabet.size())).charAt(0);}
		}
	    }
	    grid = map;
	    }
	    
	    if (!success) {
		float av = 0;
		// av is the mean word length; at least one word reaches it, so longWords is at least 1 and
		// the pick below has a valid range.
		for(int i=0;i<count;i++) av += words[i].length(); av = ((av*1)/count);
		int longWords = 0;
		for(int i=0;i<count;i++) if (words[i].length() >= av) longWords++;
		int pick = random.nextInt(longWords) + 1;
		int pos = 0;
                int max = 0;
		for(int i=0;i<count;i++) {
                    // max counts words at or above the mean, so the loop stops at the pick-th such
                    // word.
                    if (words[i].length() >= av) max++; if (max == pick) { pos = i; break; }
                }
                // The replacement is at most 60 percent as long; e.g. a 10-letter word is swapped
                // for one of at most 6 letters, and kept if none is left.
                String s = takeWord((int)(words[pos].length()*.6f));
                if (!s.isEmpty()) words[pos] = s; 
	    }
        }
        StringUtil.sortWithValues(words, placements);
	return success;
    }
    public void loadDaily(DailyChallenge challenge) { 
        String[]v = ((d.d.a.o.a.i_2) b.a.d.d.p.n).b("res/daily/"+challenge.title).n().replaceAll("\r","").split("\n");
        words = new String[challenge.target_1]; placements = new int[challenge.target_1][4];
        // File layout: rows grid lines, then challenge.target_1 words, then one "[r1, c1, r2, c2]"
        // line per word.
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j++) { grid[i][j] = v[i].charAt(j); }
        }
        for (int row=0;row<rows;row++) {
            for(int col=0;col<cols;col++) {
                // For side s the checks use the neighbour in direction s, the next side clockwise,
                // and the diagonal corner between them; 1 means both sides hold letters, 2 only
                // side s with an empty corner, 3 only the next side with an empty corner.
                edges[row][col] = new int[4];
                int []vert = new int[]{-1,0,1,0};
                int []horiz = new int[]{0,1,0,-1};
                int []corn_vert = new int[]{-1,1,1,-1};
                int []corn_horiz = new int[]{1,1,-1,-1};
                for(int s=0;s<4;s++) {
                    int v1 = row+vert[s];
                    int v2 = col+horiz[s];
                    int v3 = row+vert[(s+1)%4];
                    int v4 = col+horiz[(s+1)%4];
                    int v5 = row+corn_vert[s];
                    int v6 = col+corn_horiz[s];
                    edges[row][col][s] = 0;
                    boolean b1 = (v1>=0 && v1<rows && v2>=0 && v2<cols && grid[v1][v2] != ' ');
                    boolean b2 = (v3>=0 && v3<rows && v4>=0 && v4<cols && grid[v3][v4] != ' ');
                    boolean b3 = (v5>=0 && v5<rows && v6>=0 && v6<cols && grid[v5][v6] != ' ');
                    if (b1&&b2) edges[row][col][s] = 1;
                    if (b1&&!b2&&!b3) edges[row][col][s] = 2;
                    if (b2&&!b1&&!b3) edges[row][col][s] = 3;
                }
                //exceptions
                if (row==0&&col==0) edges[row][col][3]=1;//0,0
                if (row==12&&col==0) edges[row][col][2]=1;//0,12
                if (row==12&&col==10) edges[row][col][1]=1;//10,12
                if (row==0&&col==10) edges[row][col][0]=1;//10,0
                
                boolean b = false;
                // A letter cell is always open; an empty cell stays open only if all four straight
                // runs to the border meet a letter, since any run with no letter sets b before it
                // is negated.
                if (grid[row][col] !=  ' ') b = true;
                else {
                    boolean up = true,ri = true,down = true,le = true;
                    for(int i=0;i<row;i++) if (grid[i][col] != ' ') up = false;
                    for(int i=0;i<col;i++) if (grid[row][i] != ' ') le = false;
                    for(int i=row;i<rows;i++) if (grid[i][col] != ' ') down = false;
                    for(int i=col;i<cols;i++) if (grid[row][i] != ' ') ri = false;

                    for (boolean a:new boolean[]{up,ri,down,le}) {
                        if (b || a) b = true;
                    }
                    b = !b;
                }
                open[row][col] =  b;
            }
        }
        
        boolean up,down,left,right;
        // Five passes close empty interior cells beside a closed cell, spreading closure inward
        // from the outside; border rows and columns are not revisited.
        for(int i=0;i<5;i++) {
            for(int row=1;row<rows-1;row++) {
                for(int col=1;col<cols-1;col++) {
                    if (open[row][col] && grid[row][col] == ' ') {
                        up = open[row-1][col]; down = open[row+1][col];
                        left = open[row][col-1]; right = open[row][col+1];
                        if (!up||!down||!left||!right) {
                            open[row][col] = false;
                        }
                    }
                }
            }
        }
        
        for(int i=rows;i<rows+challenge.target_1;i++) {
            words[i-rows] = v[i];
        }
        for (int i=rows+challenge.target_1;i<v.length;i++) {
            // Strips the surrounding brackets, so "[2, 3, 6, 7]" becomes four integers.
            v[i] = v[i].substring(1,v[i].length()-1);
            String[]val = v[i].split(", ");
            for(int j=0;j<4;j++)
                placements[i-rows-challenge.target_1][j] = Integer.valueOf(val[j]);
        }
    }
    
    /**
     * True only for a word running along a border line: a vertical word in the first or last
     * column, or a horizontal word in the first or last row; diagonals never qualify.
     */
    public final boolean isAtEdge(int row,int col, int cols, int rows, int dir) {
        if ((col == 0||col==cols-1) && colSteps[dir]==0) return true;
        if ((row == 0||row==rows-1) && rowSteps[dir]==0) return true;
        return false;
    }
    /**
     * Tries one random direction only, so null can mean that direction alone failed; inZone is the
     * percent chance of preferring a crossing spot, edgeYes the percent chance of rejecting border
     * spots, straightChance the percent chance of running the crossing-line check.
     */
    public final Placement findPlacement(String _w, char[][] m, int inZone,int edgeYes,int currSize, int straightChance) {
	random.nextInt(100);
	int len = _w.length();
	ArrayList<Placement> segs = new ArrayList<Placement>(),
		vias = new ArrayList<Placement>();
	int dir = random.nextInt(8);
	int destY = rowSteps[dir]*(len - 1);
	int destX = colSteps[dir]*(len - 1);
	// Start bounds keep the far end inside the grid; e.g. direction 3 with length 4 gives destY
	// -3, so rows start at 3.
	for (int i=Math.max(0,-destY);i<rows&&i+destY<rows;i++) {
	    for (int j=Math.max(0,-destX);j<cols&&j+destX<cols;j++) {
		int wasIntersection=0;
		// wasIntersection ends as 0 when every cell is free, 1 when occupied cells all match the
		// word's letters, and 0xffff on any mismatch, which drops the spot.
		for (int k=0;k<len;k++) {//find if word fits
		    char ckChar = m[i+rowSteps[dir]*k][j+colSteps[dir]*k];
		    //look for crossing
		    if (ckChar != 'a') {
			if (ckChar == _w.charAt(k)) {//shares character
			    wasIntersection = 1;
			}else {
			    wasIntersection = 0xffff;
			    break;
			}			    
		    }
		}
                int byEdgeC = random.nextInt(100);
                boolean byStraight = random.nextInt(100) < straightChance ? true : false;
                if (wasIntersection != 0) {//if it fits across another word, add to candidate pool
		    if(wasIntersection == 1) vias.add(new Placement(i, j, dir));
                }else {
                    if (byEdgeC < edgeYes) {
                        if (!isAtEdge(i, j, cols, rows, dir)) {
                            segs.add(new Placement(i, j, dir));
                        }
                    }else if (byStraight){
                        //add only if it doesn't cross a placed word between cells
                        boolean intersect = false;
                        // Rows act as x and columns as y; the line of the candidate is intersected
                        // with each of the first currSize placed words.
                        float x1=i,y1=j,x2=i+rowSteps[dir]*(len-1),y2=j+colSteps[dir]*(len-1);
                        float x3,y3,x4,y4,dy12,dx34,dx12,dy34,cross1,cross2,de,cx,cy;
                        boolean offGrid;
                        for(int k=0;k<currSize;k++) {
                            x3=placements[k][0];   y3=placements[k][1];
                            x4=placements[k][2];   y4=placements[k][3];
                            dy12 = y2-y1; dx34 = x3-x4;
                            dx12 = x2-x1; dy34 = y3-y4;
                            cross1 = dy12*dx34;
                            cross2 = dx12*dy34;
                            de = cross1 - cross2;
                            if (de != 0) {
                                cx = (x1*dy12*dx34 + ((y3-y1)*(dx12*dx34) - x3*dx12*dy34)) / de;
                                cy = (dx12*y1*dy34 + ((x3-x1)*(dy12*dy34) - dy12*y3*dx34)) / (cross2 - cross1);
                                // offGrid holds when the crossing row is not a whole number; e.g.
                                // (0,0)-(1,1) against (0,1)-(1,0) gives cx = cy = 0.5, so the two
                                // diagonals meet between cells and the spot is rejected.
                                offGrid = (int)(cx*10) != (int)cx*10;
                                if (!((cx-x2)*(cx-x1) > 0) && !((cx-x4)*(cx-x3) > 0)
                                        && !((cy-y2)*(cy-y1) > 0) && !((cy-y4)*(cy-y3) > 0) && offGrid) {
                                    intersect = true; break;
                                }
                            }
                        }
                        if (!intersect) segs.add(new Placement(i, j, dir));
                    }else {
                        segs.add(new Placement(i, j, dir));
                    }
                }
	    }
	}
	// A crossing spot wins only on the inZone roll; if that roll fails and no free spot exists,
	// null is returned even when crossings were found.
	if (random.nextInt(100) < inZone && vias.size() > 0) {
	    int t = random.nextInt(vias.size());
	    return new Placement(vias.get(t).row, vias.get(t).col, vias.get(t).dir);
	}
	if (segs.size() > 0) {
	    int t = random.nextInt(segs.size());
	    return new Placement(segs.get(t).row, segs.get(t).col, segs.get(t).dir);
	}
	return null;
    }
    
    /**
     * vocabulary must already be loaded; entries are sorted shortest first, ties keeping file
     * order since Collections.sort is stable.
     */
    public final void refillWordBank() {
        if (wordBank != null) wordBank.clear();
        for (int i=0;i<vocabulary.length;i++) wordBank.add(StringUtil.keepUpperAndSpaces(vocabulary[i]));
        Collections.sort(wordBank, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                String w1 = (String)o1;
                String w2 = (String)o2;
                return w1.length() < w2.length() ? -1 : w1.length() == w2.length() ? 0 : 1;
            }
        });
        
    }
    
    /**
     * Relies on the ascending sort: sizeRange becomes the count of leading words no longer than
     * range, and one of them is removed at random; e.g. lengths 3,4,4,6 with range 5 pick among
     * the first three.
     */
    public final String takeWord(int range) {
        int j = wordBank.size(),sizeRange = -1;
        for (int i=0;i<j;i++) {
            if (wordBank.get(i).length() > range) break;
            sizeRange = i;
        }
        sizeRange++;
        if (sizeRange > 0) return wordBank.remove(random.nextInt(sizeRange));
        else return "";
    }
}
