/*
 * Plays sounds on one background thread and registers every sound and music file found in the
 * audio folders. Items put on soundQueue are taken one at a time by the worker, which passes each
 * item's weight to play and then waits 100 ms. loadAll starts the worker if needed, empties the
 * queue and both entry lists, rebuilds the lists from listFiles, and then hands each path to the
 * given d_2 instance. All state is static, so every caller shares one queue, one pair of lists and
 * one worker.
 */
package app.asset;

import b.a.d.d.p;

import d.d.a.o.a.h_2;
import d.d.a.o.a.i_2;
import d.d.a.o.a.s;
import d.d.a.u.l;

import game.progress.WeightedItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class AudioManager {
    public static ArrayList<MusicEntry> musicEntries = new ArrayList();
    public static ArrayList<String> musicPaths = null;
    /**
     * Holds at most 10 pending items; loadAll empties it, which drops items not yet taken.
     */
    public static BlockingQueue<WeightedItem> soundQueue = new ArrayBlockingQueue(10);
    public static ArrayList<SoundEntry> soundEntries = new ArrayList();
    public static ArrayList<String> soundPaths;
    public static Runnable soundThread = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    // take blocks while the queue is empty, so the worker waits without polling;
                    // an interrupt here ends the thread through the outer catch.
                    WeightedItem sound = AudioManager.soundQueue.take();
                    if (sound != null) {
                        d.d.a.n.b_2 data = sound.item;
                        if (data != null) {
                            float volume = sound.weight;
                            s androidSound = (s) data;
                            l streamIds = androidSound.c;
                            // track at most eight stream ids
                            if (streamIds.b == 8) {
                                streamIds.a();
                            }
                            // The weight is passed as both the second and third arguments; a zero
                            // result is not added to the stream list.
                            int streamId = androidSound.a.play(androidSound.b, volume, volume, 1, 0, 1.0f);
                            if (streamId != 0) {
                                androidSound.c.a(0, streamId);
                            }
                        }
                    }
                    try {
                        // With this pause the worker starts at most about ten sounds per second,
                        // so a full queue of 10 items takes about a second to drain.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (InterruptedException interrupted) {
                    System.out.println(interrupted.getMessage());
                    return;
                } catch (Exception ignored) {
                    // a failed playback is skipped
                }
            }
        }
    };

    /** The one worker that runs soundThread. */
    public static Thread soundWorker;

    /**
     * The first call starts the worker thread; later calls keep it while it runs.
     */
    public static void loadAll(d.d.a.m.d_2 assets) {
        if (soundWorker == null || !soundWorker.isAlive()) {
            soundWorker = new Thread(soundThread);
            soundWorker.start();
        }
        BlockingQueue<WeightedItem> blockingQueue = soundQueue;
        if (blockingQueue != null) {
            blockingQueue.clear();
        }
        ArrayList<SoundEntry> arrayList = soundEntries;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<MusicEntry> arrayList2 = musicEntries;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        // Sounds are listed and registered before music, and each path keeps its folder prefix,
        // such as audio/sound/ followed by a child's g() value.
        soundPaths = listFiles("audio/sound/");
        Iterator it = soundPaths.iterator();
        while (it.hasNext()) {
            soundEntries.add(new SoundEntry((String) it.next()));
        }
        musicPaths = listFiles("audio/music/");
        Iterator it2 = musicPaths.iterator();
        while (it2.hasNext()) {
            musicEntries.add(new MusicEntry((String) it2.next()));
        }
        Iterator it3 = soundEntries.iterator();
        while (it3.hasNext()) {
            SoundEntry entry = (SoundEntry) it3.next();
            // c is called for the path whether or not b is true; f is called first only when b is
            // true.
            if (assets.b(entry.path, d.d.a.n.b_2.class)) {
                assets.f(entry.path);
                assets.c(entry.path, d.d.a.n.b_2.class);
            } else {
                assets.c(entry.path, d.d.a.n.b_2.class);
            }
        }
        Iterator it4 = musicEntries.iterator();
        while (it4.hasNext()) {
            MusicEntry entry2 = (MusicEntry) it4.next();
            if (assets.b(entry2.path, d.d.a.n.a_2.class)) {
                assets.f(entry2.path);
                assets.c(entry2.path, d.d.a.n.a_2.class);
            } else {
                assets.c(entry2.path, d.d.a.n.a_2.class);
            }
        }
    }

    /**
     * Each result is the path argument joined directly to a child's g() value, so the argument
     * needs a trailing slash, as both calls in loadAll give; an empty folder yields an empty list.
     */
    public static ArrayList<String> listFiles(String path) {
        ArrayList<String> files = new ArrayList<>();
        d.d.a.p.a_2 directory = new h_2(((i_2) p.n).c, path, d.d.a.c_2.a_2.Internal);
        for (int i = 0; i < directory.f().length; i++) {
            files.add(path + directory.f()[i].g());
        }
        return files;
    }
}
