// Stand-in for the libGDX engine (AndroidSound: a = SoundPool, b = sound id, c = stream ids); the file is read, nothing is heard.
package d.d.a.o.a;

import android.media.SoundPool;
import d.d.a.u.l;

public class s implements d.d.a.n.b_2 {
    private static SoundPool shared;
    public final SoundPool a;
    public final int b;
    public final l c = new l();
    public final d.d.a.p.a_2 file;
    public float volume = 1f;
    public boolean looping;

    public static synchronized SoundPool pool() {
        if (shared == null) shared = new SoundPool.Builder().setMaxStreams(16).build();
        return shared;
    }

    public s(d.d.a.p.a_2 file) {
        this.file = file;
        a = pool();
        file.readBytes();
        int id = 0;
        if (file instanceof h_2 && ((h_2) file).assets != null) {
            try (android.content.res.AssetFileDescriptor fd = ((h_2) file).assets.openFd(file.path)) {
                id = a.load(fd, 1);
            } catch (Exception e) {
                id = 0; // compressed or missing descriptor: the sound stays silent
            }
        }
        b = id != 0 ? id : a.load(file.path, 1); // no descriptor: by path, so each sound keeps its own id
    }

    private long start(float v, int loop) {
        volume = v;
        looping = loop != 0;
        if (c.b == 8) c.a();
        int id = a.play(b, v, v, 1, loop, 1f);
        if (id == 0) return -1;
        c.a(0, id);
        return id;
    }
    public long play(float v) { return start(v, 0); }
    public long loop(float v) { return start(v, -1); }
    public void stop() {
        for (int i = 0; i < c.b; i++) a.stop(c.c(i));
        c.b = 0;
        looping = false;
    }
    public void setVolume(long id, float v) { volume = v; a.setVolume((int) id, v, v); }
    public void a() { stop(); a.unload(b); }
}
