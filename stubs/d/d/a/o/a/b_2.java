// Stand-in for the libGDX engine (AndroidApplication): an Activity that sets the Gdx statics, forwards the lifecycle,
// touches and keys, and runs the frame loop on the main looper (Handler.postDelayed; no GL, no threads).
package d.d.a.o.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import b.a.d.d.p;
import java.util.ArrayList;
import java.util.HashMap;
import lib.game.core.api.GameListener;

public class b_2 extends Activity implements d.d.a.a {
    /** frame period in ms (~60 fps) */
    public static final long FRAME_MS = 16;
    public GameListener listener;
    public View view;
    public boolean created, running;
    public long frames, lastFrameTime;
    private Handler handler;
    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private final HashMap<String, r> preferences = new HashMap<>();
    private final Runnable frameLoop = new Runnable() {
        public void run() {
            if (!running) return;
            frame();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    /** initialize: sets the statics now; create() and resize() run once onCreate has returned */
    public void startGame(GameListener game, d_2 config) {
        // The config argument is never read, whereas libGDX's initialize applies its settings.
        listener = game;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        k graphics = new k(dm.widthPixels, dm.heightPixels, dm.density);
        i_2 files = new i_2(getAssets());
        d.d.a.q.f_2 gl = new d.d.a.q.f_2();
        p.j_2 = this;
        p.k = graphics;
        p.n = files;
        p.m_2 = new AndroidInput(this);
        p.o = p.p = gl;
        view = new View(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener((v, e) -> touch(e));
        setContentView(view);
        handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.create();
            listener.resize(p.k.b_4, p.k.c);
            created = true;
            lastFrameTime = SystemClock.uptimeMillis();
            if (running) {
                handler.removeCallbacks(frameLoop);
                handler.postDelayed(frameLoop, FRAME_MS);
            }
        });
    }

    /** one frame: posted runnables, due timer tasks, then render; delta from the uptime clock */
    public void frame() {
        if (!created) return;
        long now = SystemClock.uptimeMillis();
        p.k.deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        p.k.frameId = ++frames;
        Runnable[] rs;
        synchronized (runnables) {
            rs = runnables.toArray(new Runnable[0]);
            runnables.clear();
        }
        for (Runnable r : rs) r.run();
        d.d.a.u.k0.step(p.k.deltaTime);
        listener.render();
    }

    private boolean touch(MotionEvent e) {
        d.d.a.i_2 in = p.m_2.processor;
        if (in == null || !created) return true;
        int action = e.getActionMasked(), index = e.getActionIndex();
        // Touches reach the processor at once from the view's listener, between frames; libGDX
        // queues input events and delivers them at the start of the next frame on its render
        // thread.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                in.a((int) e.getX(index), (int) e.getY(index), e.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                in.b((int) e.getX(index), (int) e.getY(index), e.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < e.getPointerCount(); i++) in.a((int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
                break;
            default:
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        d.d.a.i_2 in = p.m_2 == null ? null : p.m_2.processor;
        if (in != null && created) {
            // Keys are likewise passed on at once rather than queued for the next frame.
            if (e.getAction() == KeyEvent.ACTION_DOWN) {
                in.c(e.getKeyCode());
                int ch = e.getUnicodeChar();
                if (ch != 0) in.a((char) ch);
            } else if (e.getAction() == KeyEvent.ACTION_UP) {
                in.a(e.getKeyCode());
            }
        }
        // Back is always consumed, so the Activity never handles it; libGDX passes it on unless
        // the game has asked to catch the back key.
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) return true;
        return super.dispatchKeyEvent(e);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler == null) return;
        if (created) {
            listener.resume();
            lastFrameTime = SystemClock.uptimeMillis();
        }
        running = true;
        handler.removeCallbacks(frameLoop);
        handler.postDelayed(frameLoop, FRAME_MS);
    }

    @Override
    protected void onPause() {
        running = false;
        if (handler != null) handler.removeCallbacks(frameLoop);
        if (created) listener.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        running = false;
        if (created) listener.dispose();
        created = false;
        super.onDestroy();
    }

    @Override protected void onStart() { super.onStart(); }
    @Override protected void onStop() { super.onStop(); }

    /** getPreferences(name): one instance per name over SharedPreferences */
    public d.d.a.k a(String name) {
        r prefs = preferences.get(name);
        if (prefs == null) preferences.put(name, prefs = new r(getSharedPreferences(name, MODE_PRIVATE)));
        return prefs;
    }

    /** exit */
    public void a() { finish(); }

    public void log(String tag, String message) { Log.i(tag, message); }

    public int getVersion() { return android.os.Build.VERSION.SDK_INT; }

    public void postRunnable(Runnable r) {
        synchronized (runnables) { runnables.add(r); }
    }
}
