// Stand-in for the libGDX engine (AndroidMusic): the file is read; play/loop/volume are state only, nothing is heard.
package d.d.a.o.a;

public class AndroidMusic implements d.d.a.n.a_2 {
    public final d.d.a.p.a_2 file;
    public boolean playing, looping, disposed;
    public float volume = 1f;

    public AndroidMusic(d.d.a.p.a_2 file) {
        this.file = file;
        file.readBytes();
    }
    public void play() { if (!disposed) playing = true; }
    public void pause() { playing = false; }
    public void stop() { playing = false; }
    public boolean isPlaying() { return playing; }
    public void setLooping(boolean l) { looping = l; }
    public boolean isLooping() { return looping; }
    public void setVolume(float v) { volume = v; }
    public float getVolume() { return volume; }
    public void a() { playing = false; disposed = true; }
}
