// Stand-in for the libGDX engine: the Gdx statics and the scene2d Actions builders, merged as the code calls them.
package b.a.d.d;

public class p {
    // --- Gdx statics (engine-core helper) ---
    /** Gdx.app, graphics, input, files, gl, gl20: set by the backend (d.d.a.o.a.b_2.startGame) */
    public static d.d.a.a j_2;
    public static d.d.a.o.a.k k;
    public static d.d.a.o.a.AndroidInput m_2;
    public static d.d.a.c_2 n;
    public static d.d.a.q.f_2 o, p;

    /** configuration value (ad unit ids): the project's remote configuration */
    public static String m(String key) {
        return app.remote.RemoteConfig.getInstance().getString(key);
    }

    /** analytics event (event, key, value): only logged here */
    public static void a(String event, String key, String value) {
        if (j_2 != null) j_2.log(event, key + "=" + value);
    }

    // --- Actions builders (scene2d helper) ---
    /** action(Class) */
    public static <T extends d.d.a.t.a.a_2> T a(Class<T> type) {
        try {
            // A new action is made by reflection on each call, unlike libGDX's Actions, which
            // obtains it from a Pool and sets that pool on it; the builders below also use new
            // instead of a pool.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create action " + type.getName(), e);
        }
    }
    private static <T extends d.d.a.t.a.j.o> T timed(T action, float duration, d.d.a.s.d_2 interpolation) {
        action.d_4 = duration;
        action.f = interpolation;
        return action;
    }
    /** run */
    public static d.d.a.t.a.j.k a(Runnable runnable) {
        d.d.a.t.a.j.k action = new d.d.a.t.a.j.k();
        action.runnable = runnable;
        return action;
    }
    /** forever */
    public static d.d.a.t.a.j.h_2 a(d.d.a.t.a.a_2 repeated) {
        d.d.a.t.a.j.h_2 action = new d.d.a.t.a.j.h_2();
        action.e = -1;
        action.d_4 = repeated;
        return action;
    }
    /** parallel */
    public static d.d.a.t.a.j.f_2 a(d.d.a.t.a.a_2 a1, d.d.a.t.a.a_2 a2) {
        d.d.a.t.a.j.f_2 action = new d.d.a.t.a.j.f_2();
        action.d.add(a1);
        action.d.add(a2);
        return action;
    }
    /** sequence */
    public static d.d.a.t.a.j.m a(d.d.a.t.a.a_2... actions) {
        d.d.a.t.a.j.m action = new d.d.a.t.a.j.m();
        for (d.d.a.t.a.a_2 a : actions) action.d.add(a);
        return action;
    }
    public static d.d.a.t.a.j.m b(d.d.a.t.a.a_2 a1) { return a(new d.d.a.t.a.a_2[] {a1}); }
    public static d.d.a.t.a.j.m b(d.d.a.t.a.a_2 a1, d.d.a.t.a.a_2 a2) { return a(new d.d.a.t.a.a_2[] {a1, a2}); }
    /** delay */
    public static d.d.a.t.a.j.b_2 d(float duration) {
        d.d.a.t.a.j.b_2 action = new d.d.a.t.a.j.b_2();
        action.c(duration);
        return action;
    }
    /** moveBy */
    public static d.d.a.t.a.j.d_2 a(float x, float y, float duration) { return a(x, y, duration, null); }
    public static d.d.a.t.a.j.d_2 a(float x, float y, float duration, d.d.a.s.d_2 interpolation) {
        d.d.a.t.a.j.d_2 action = timed(new d.d.a.t.a.j.d_2(), duration, interpolation);
        action.k = x;
        action.l = y;
        return action;
    }
    /** moveTo */
    public static d.d.a.t.a.j.e_2 b(float x, float y, float duration) {
        d.d.a.t.a.j.e_2 action = timed(new d.d.a.t.a.j.e_2(), duration, null);
        action.l = x;
        action.m = y;
        return action;
    }
    /** scaleTo */
    public static d.d.a.t.a.j.l c(float x, float y, float duration) { return b(x, y, duration, null); }
    public static d.d.a.t.a.j.l b(float x, float y, float duration, d.d.a.s.d_2 interpolation) {
        d.d.a.t.a.j.l action = timed(new d.d.a.t.a.j.l(), duration, interpolation);
        action.l = x;
        action.m = y;
        return action;
    }
    /** rotateBy */
    public static d.d.a.t.a.j.i_2 c(float degrees, float duration) {
        d.d.a.t.a.j.i_2 action = timed(new d.d.a.t.a.j.i_2(), duration, null);
        action.amount = degrees;
        return action;
    }
    /** rotateTo */
    public static d.d.a.t.a.j.j d(float degrees, float duration) {
        d.d.a.t.a.j.j action = timed(new d.d.a.t.a.j.j(), duration, null);
        action.k = degrees;
        return action;
    }
    /** alpha */
    public static d.d.a.t.a.j.a_2 a(float alpha, float duration) { return a(alpha, duration, (d.d.a.s.d_2) null); }
    public static d.d.a.t.a.j.a_2 a(float alpha, float duration, d.d.a.s.d_2 interpolation) {
        d.d.a.t.a.j.a_2 action = timed(new d.d.a.t.a.j.a_2(), duration, interpolation);
        action.end = alpha;
        return action;
    }
    /** fadeIn / fadeOut */
    public static d.d.a.t.a.j.a_2 e(float duration) { return a(1f, duration); }
    public static d.d.a.t.a.j.a_2 f(float duration) { return a(0f, duration); }
}
