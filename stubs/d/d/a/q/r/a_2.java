// Stand-in for the libGDX engine (Batch): state only, nothing is drawn.
package d.d.a.q.r;

import d.d.a.q.m;

public interface a_2 {
    /** begin */
    void c();
    /** end */
    void d();
    /** setColor */
    void b(d.d.a.q.a_2 color);
    void a(float r, float g, float b, float a);
    /** getColor */
    d.d.a.q.a_2 e();
    /** setShader (null = default) */
    void a(d.d.a.q.t.n shader);
    /** setBlendFunction */
    void a(int src, int dst);
    /** blend src */
    int l();
    /** blend dst */
    int j();
    void flush();
    /** draw a region */
    void a(n region, float x, float y, float width, float height);
    void a(m texture, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY,
            float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY);
}
