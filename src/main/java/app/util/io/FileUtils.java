package app.util.io;

import java.io.File;

public class FileUtils {
    /**
     * Deletes whatever is at the path (a file, or a directory with its contents) so a write starts clean.
     */
    public static void prepare(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                prepare(child);
            }
        }
        file.delete();
    }
}
