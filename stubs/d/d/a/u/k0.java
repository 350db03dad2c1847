// Stand-in for the libGDX engine (Timer): tasks run on the frame loop, counted down by frame delta time.
package d.d.a.u;

import java.util.ArrayList;

public class k0 {
    private static k0 instance;
    private static final ArrayList<k0> timers = new ArrayList<>();
    private final ArrayList<a_2> tasks = new ArrayList<>();

    /** Task: run() on the frame loop */
    public abstract static class a_2 implements Runnable {
        k0 timer;
        float remaining, interval;
        int repeat;

        public void cancel() {
            if (timer != null) timer.tasks.remove(this);
            timer = null;
        }
        public boolean isScheduled() { return timer != null; }
    }

    public k0() { timers.add(this); }

    /** the shared instance */
    public static k0 b() {
        if (instance == null) instance = new k0();
        return instance;
    }

    /** scheduleTask(task, delay s, interval s, repeatCount; 0 = once, -1 = forever) */
    public a_2 a(a_2 task, float delay, float interval, int repeatCount) {
        if (task.timer != null) throw new IllegalArgumentException("The same task may not be scheduled twice.");
        task.timer = this;
        task.remaining = delay;
        task.interval = interval;
        task.repeat = repeatCount;
        tasks.add(task);
        return task;
    }
    public a_2 a(a_2 task, float delay) { return a(task, delay, 0, 0); }

    public void clear() {
        for (a_2 t : tasks) t.timer = null;
        tasks.clear();
    }

    /** advances every timer by delta seconds and runs the tasks that fall due (called once per frame) */
    public static void step(float delta) {
        for (k0 timer : timers.toArray(new k0[0])) {
            for (a_2 t : timer.tasks.toArray(new a_2[0])) {
                if (t.timer != timer) continue;
                t.remaining -= delta;
                if (t.remaining > 0) continue;
                if (t.repeat == 0) t.cancel();
                else {
                    if (t.repeat > 0) t.repeat--;
                    t.remaining += t.interval;
                }
                t.run();
            }
        }
    }
}
