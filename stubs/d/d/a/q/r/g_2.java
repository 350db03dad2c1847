// Stand-in for the libGDX engine (ParticleEmitter): settings read from the effect file; no particles are simulated or drawn.
package d.d.a.q.r;

public class g_2 {
    /** Particle: draw does nothing */
    public static class b_2 {
        public void a(a_2 batch) {}
    }

    public String name;
    /** continuous, attached */
    public boolean F, J;
    /** premultipliedAlpha, additive, cleansUpBlendFunction */
    public boolean d0, c0 = true, e0 = true;
    public float delay, duration = 1, x, y;
    public int maxParticleCount = 4;
    public final java.util.ArrayList<String> imagePaths = new java.util.ArrayList<>();
    /** particles and their active flags (never active here) */
    public b_2[] w = new b_2[0];
    public boolean[] E = new boolean[0];
    public float durationTimer, delayTimer;
    public boolean started, complete;

    /** start */
    public void b() {
        started = true;
        complete = false;
        durationTimer = 0;
        delayTimer = 0;
        w = new b_2[maxParticleCount];
        E = new boolean[maxParticleCount];
    }

    /** update by delta seconds: time only */
    public void update(float delta) {
        if (!started || complete) return;
        float ms = delta * 1000;
        if (delayTimer < delay) {
            delayTimer += ms;
            return;
        }
        durationTimer += ms;
        if (durationTimer >= duration) {
            if (F) durationTimer %= Math.max(1f, duration);
            else complete = true;
        }
    }
}
