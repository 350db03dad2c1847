// Stand-in for the libGDX engine (scene2d ui Table): rows of cells in columns, laid out from the top or centred.
package d.d.a.t.a.k;

import java.util.ArrayList;

public class f_2 extends d.d.a.t.a.e_2 {
    private final ArrayList<ArrayList<a_2>> rows = new ArrayList<>();
    private boolean top, dirty;

    /** row */
    public a_2 N() {
        // row() here returns a new cell that belongs to no row, so settings made on it do not
        // become the new row's defaults; in libGDX, row() returns the cell whose values serve as
        // defaults for the cells of the new row.
        if (!rows.isEmpty() && !rows.get(rows.size() - 1).isEmpty()) rows.add(new ArrayList<>());
        return new a_2(null);
    }

    /** top */
    public f_2 O() {
        top = true;
        dirty = true;
        return this;
    }

    /** add */
    public a_2 d(d.d.a.t.a.b_2 actor) {
        a_2 cell = new a_2(actor);
        if (rows.isEmpty()) rows.add(new ArrayList<>());
        rows.get(rows.size() - 1).add(cell);
        if (actor != null) b(actor);
        dirty = true;
        return cell;
    }

    @Override
    public void E() {
        super.E();
        rows.clear();
        dirty = true;
    }

    private float[] columns() {
        ArrayList<Float> cols = new ArrayList<>();
        for (ArrayList<a_2> row : rows)
            for (int i = 0; i < row.size(); i++) {
                a_2 c = row.get(i);
                float w = c.w() + c.padLeft + c.padRight;
                if (i >= cols.size()) cols.add(w); else cols.set(i, Math.max(cols.get(i), w));
            }
        float[] out = new float[cols.size()];
        for (int i = 0; i < out.length; i++) out[i] = cols.get(i);
        return out;
    }

    private static float rowHeight(ArrayList<a_2> row) {
        float h = 0;
        for (a_2 c : row) h = Math.max(h, c.h() + c.padTop + c.padBottom);
        return h;
    }

    public float prefWidth() {
        float w = 0;
        for (float c : columns()) w += c;
        return w;
    }

    public float prefHeight() {
        float h = 0;
        for (ArrayList<a_2> row : rows) h += rowHeight(row);
        return h;
    }

    /** places every cell's actor; cells are centred in their column and row */
    public void layoutCells() {
        dirty = false;
        float[] cols = columns();
        float prefW = 0;
        for (float c : cols) prefW += c;
        float y = top ? m_2 : (m_2 + prefHeight()) / 2;
        for (ArrayList<a_2> row : rows) {
            float rowH = rowHeight(row), x = (l - prefW) / 2;
            for (int i = 0; i < row.size(); i++) {
                a_2 c = row.get(i);
                float w = c.w(), h = c.h();
                if (c.actor != null) {
                    c.actor.d(w, h);
                    c.actor.b(x + c.padLeft + (cols[i] - c.padLeft - c.padRight - w) / 2,
                            y - c.padTop - (rowH - c.padTop - c.padBottom - h) / 2 - h);
                }
                x += cols[i];
            }
            y -= rowH;
        }
    }

    @Override
    protected void sizeChanged() { dirty = true; }

    @Override
    public void b(float delta) {
        if (dirty) layoutCells();
        super.b(delta);
    }
}
