package util.layout;

/** Empty fixed-size actors used as spacers in tables. */
public class TableSpacers {
    public static d.d.a.t.a.e_2 newSpacer(d.d.a.t.a.k.f_2 table, float width, float height) {
        d.d.a.t.a.e_2 spacer = new d.d.a.t.a.e_2();
        spacer.d(width, height);
        return spacer;
    }
}
