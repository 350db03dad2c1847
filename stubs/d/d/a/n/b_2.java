// Stand-in for the libGDX engine (Sound); no audio output.
package d.d.a.n;

public interface b_2 extends d.d.a.u.g_2 {
    /** play once; returns the stream id */
    long play(float volume);
    long loop(float volume);
    void stop();
    void setVolume(long streamId, float volume);
}
