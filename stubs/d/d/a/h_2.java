// Stand-in for the libGDX engine (InputMultiplexer: a(p) adds a processor; events go in order until one returns true).
package d.d.a;

import java.util.ArrayList;

public class h_2 implements i_2 {
    public final ArrayList<i_2> processors = new ArrayList<>();

    public h_2() {}
    public h_2(i_2... ps) { for (i_2 p : ps) a(p); }

    /**
     * A null processor is added here without any check, unlike libGDX, which throws when a null
     * processor is added.
     */
    public void a(i_2 p) { processors.add(p); }

    private i_2[] all() { return processors.toArray(new i_2[0]); }
    public boolean c(int k) { for (i_2 p : all()) if (p.c(k)) return true; return false; }
    public boolean a(int k) { for (i_2 p : all()) if (p.a(k)) return true; return false; }
    public boolean a(char ch) { for (i_2 p : all()) if (p.a(ch)) return true; return false; }
    public boolean a(int x, int y, int ptr, int btn) { for (i_2 p : all()) if (p.a(x, y, ptr, btn)) return true; return false; }
    public boolean b(int x, int y, int ptr, int btn) { for (i_2 p : all()) if (p.b(x, y, ptr, btn)) return true; return false; }
    public boolean a(int x, int y, int ptr) { for (i_2 p : all()) if (p.a(x, y, ptr)) return true; return false; }
    public boolean b(int x, int y) { for (i_2 p : all()) if (p.b(x, y)) return true; return false; }
    public boolean b(int amount) { for (i_2 p : all()) if (p.b(amount)) return true; return false; }
}
