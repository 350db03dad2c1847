/*
 * Filters strings down to uppercase ASCII letters, and sorts a string array while keeping a
 * parallel array of int rows in step. Both filters clear and reuse the one static buffer, so each
 * call builds its result from scratch.
 */
package game.progress;

public class StringUtil {
    public static StringBuffer buffer = new StringBuffer();

    /**
     * Keeps A to Z and spaces only: "Ab C-d" gives "A C".
     */
    public static String keepUpperAndSpaces(String string) {
        StringUtil.buffer.setLength(0);
        for (int i = 0; i < string.length(); ++i) {
            if (string.charAt(i) >= 'A' && string.charAt(i) <= 'Z') {
                StringUtil.buffer.append(string.charAt(i));
            }
            if (string.charAt(i) != ' ') continue;
            StringUtil.buffer.append(string.charAt(i));
        }
        return StringUtil.buffer.toString();
    }

    /**
     * Same scan without spaces: "Ab C-d" gives "AC".
     */
    public static String keepUpperCase(String string) {
        StringUtil.buffer.setLength(0);
        for (int i = 0; i < string.length(); ++i) {
            if (string.charAt(i) < 'A' || string.charAt(i) > 'Z') continue;
            StringUtil.buffer.append(string.charAt(i));
        }
        return StringUtil.buffer.toString();
    }

    // Bubble sort of the strings, moving the paired rows of nArray along
    public static void sortWithValues(String[] stringArray, int[][] nArray) {
        String string;
        for (int i = 0; i < stringArray.length; ++i) {
            // Each inner pass walks from the end down to i, so the smallest remaining string
            // settles at index i.
            for (int j = stringArray.length - 1; j > i; --j) {
                boolean bl;
                block8: {
                    string = stringArray[j - 1];
                    String string2 = stringArray[j];
                    int n = Math.min(string.length(), string2.length());
                    for (int k = 0; k < n; ++k) {
                        // bl is true only when the left string is smaller by char code or is a
                        // proper prefix of the right one, so "AB" stays before "ABC".
                        if (string.charAt(k) < string2.charAt(k)) {
                            bl = true;
                            break block8;
                        }
                        if (string.charAt(k) > string2.charAt(k)) {
                            bl = false;
                            break block8;
                        }
                    }
                    if (string.length() < string2.length()) {
                        bl = true;
                    } else {
                        bl = false;
                    }
                }
                // Anything not strictly smaller is swapped, equal strings included, and nArray
                // must be at least as long as stringArray. For example, ["B","A"] with rows r0, r1
                // becomes ["A","B"] with rows r1, r0.
                if (bl) continue;
                string = stringArray[j - 1];
                stringArray[j - 1] = stringArray[j];
                stringArray[j] = string;
                int[] nArray2 = nArray[j - 1];
                nArray[j - 1] = nArray[j];
                nArray[j] = nArray2;
            }
        }
    }
}
