// Stand-in for an obfuscated outside library's string helper; plain concatenation.
package d.b.a.a;

/** Shared string building (the concatenations the game's log and preference keys use). */
public final class a_2 {
    public static String a(String s, int n) { return s + n; }

    public static String c(String s, int n) { return s + n; }

    public static String d(String s, int n) { return s + n; }

    public static String a(int a, int b, int c, String d, String e) { return "" + a + b + c + d + e; }

    public static StringBuilder b(String s) { return new StringBuilder(s); }
}
