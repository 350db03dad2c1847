/*
 * Lets the f_2 given to the constructor be placed, updated and drawn as an actor. The constructor
 * sets F true and J false on each entry of sprites.a and calls b() on it. b(delta) moves sprites
 * to the actor's centre and advances it. a(batch, alpha) draws each entry under a blend pair
 * chosen from its flags, then restores the batch's previous pair, and a() passes straight to
 * sprites.a().
 */
package app.ui.guide;

import d.d.a.q.r.a_2;
import d.d.a.q.r.f_2;
import d.d.a.q.r.g_2;
import d.d.a.t.a.b_2;

public class RendererActor extends b_2 implements d.d.a.u.g_2 {
    public f_2 sprites;
    public RendererActor(f_2 sprites){
        this.sprites = sprites;
        f_2 group = this.sprites;
        int n = group.a.b;
        for (int i = 0; i < n; ++i) {
            g_2 particle = group.a.get(i);
            particle.F = true;
            particle.J = false;
            particle.b();
        }
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        // Saved so the per-entry blend changes below do not carry over to what the batch draws
        // after this actor.
        int oldBlendingSource = batch.l();
        int oldBlendingDest = batch.j();

        f_2 group = sprites;
        int n = group.a.b;
        for(int i = 0; i < n; ++i){
            g_2 particle = group.a.get(i);
            boolean isRenderBatchOldAdditive = particle.d0;
            boolean isRenderBatchNewAdditive = particle.c0;
            boolean isRenderBatchWeirdBlending = particle.e0;

            // d0 is tested first, so an entry with both d0 and c0 set gets (1, 771).
            if(isRenderBatchOldAdditive)
            {
                // GL_ONE, GL_ONE_MINUS_SRC_ALPHA
                batch.a(1, 771);
            }
            else if(isRenderBatchNewAdditive)
            {
                // GL_SRC_ALPHA, GL_ONE
                batch.a(770, 1);
            }
            else
            {
                // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
                batch.a(770, 771);
            }

            g_2.b_2[] allParts = particle.w;
            boolean[] updatableParts = particle.E;
            int partsN = updatableParts.length;
            // Only parts whose E flag is true are drawn. The loop runs over E's length, so w needs
            // at least that many entries.
            for(int it = 0; it < partsN; ++it){
                if(updatableParts[it]){
                    allParts[it].a(batch);
                }
            }

            if(isRenderBatchWeirdBlending && (isRenderBatchNewAdditive || isRenderBatchOldAdditive)){
                batch.a(770, 771);
            }
        }
        batch.a(oldBlendingSource, oldBlendingDest);
    }

    @Override
    public void b(float delta) {
        try {
            super.b(delta);
            if (!h) return;
            f_2 group = sprites;
            float x = j_2;
            float x_ = l / 2;
            // Centre of the actor, e.g. j_2 100 and l 40 give x 120.
            x = x + x_;
            float y = k;
            float y_ = m_2 / 2;
            y = y + y_;
            group.a(x, y);
            sprites.b(delta);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void a() {
        sprites.a();
    }
}
