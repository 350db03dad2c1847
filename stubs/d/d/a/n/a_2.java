// Stand-in for the libGDX engine (Music); playback is state only, no audio output.
package d.d.a.n;

public interface a_2 extends d.d.a.u.g_2 {
    void play();
    void pause();
    void stop();
    boolean isPlaying();
    void setLooping(boolean looping);
    boolean isLooping();
    void setVolume(float volume);
    float getVolume();
}
