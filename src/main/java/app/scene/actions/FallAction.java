package app.scene.actions;

import d.d.a.t.a.a_2;

/** Moves the target at a fixed x from startY to endY at speed units per second; done on arrival. */
public class FallAction extends a_2 {
    public float startY, endY, speed, x;
    public d.d.a.s.d_2 interpolation;
    public float y;
    public boolean running;

    @Override
    public boolean a(float delta) {
        if (!running) {
            y = startY;
            running = true;
        }
        y += (endY >= startY ? speed : -speed) * delta;
        boolean done = endY >= startY ? y >= endY : y <= endY;
        if (done) {
            y = endY;
            running = false;
        }
        b.b(x, y);
        return done;
    }

    @Override
    public void restart() {
        running = false;
    }
}
