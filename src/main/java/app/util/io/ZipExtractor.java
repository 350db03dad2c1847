package app.util.io;

import android.text.TextUtils;

import app.ads.AssetLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Utility class for extracting Zip files.
 */
public class ZipExtractor {

    /**
     * Extract all file entries in the given zip file.
     *
     * @param zipFilePath Path to the zip file.
     * @param outDirPath  Path to extract to.
     * @param filter      Filter or null to extract all entries.
     */
    public static List<File> extract(String zipFilePath, String outDirPath, EntryFilter filter) throws IOException {
        // TextUtils.isEmpty also treats null as empty, so a null path fails here.
        if (TextUtils.isEmpty(zipFilePath)) {
            throw new IOException("Path is empty");
        }

        File zipFile = new File(zipFilePath);
        if (!zipFile.exists()) {
            throw new IOException("File does not exist");
        }

        // mkdir creates only the last directory level and its result is ignored, so a missing
        // parent surfaces later as a write failure.
        File outDir = new File(outDirPath);
        if (!outDir.exists()) {
            outDir.mkdir();
        }

        List<File> files = new ArrayList<>();
        ZipFile zf = null;
        try {
            zf = new ZipFile(zipFile);
            for (Enumeration entries = zf.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                // Built by string concatenation from the raw entry name, so it may contain ".."
                // until canonicalised below.
                String newPath = outDirPath + File.separator + entry.getName();

                // The filter must be an AssetLoader.ZipFilterCallback, or this cast throws
                // ClassCastException. Skipped entries never reach the traversal check.
                if (filter != null && !((AssetLoader.ZipFilterCallback) filter).accept(newPath)) {
                    continue;
                }

                // Avoid path traversal vulnerabilities.
                String targetPath = new File(newPath).getCanonicalPath();
                String targetDir = new File(outDirPath).getCanonicalPath();
                // The trailing separator keeps "/out2/a" from passing as inside "/out". An entry
                // resolving to the directory itself is allowed.
                if (!targetPath.equals(targetDir)
                        && !targetPath.startsWith(targetDir.endsWith(File.separator) ? targetDir : targetDir + File.separator)) {
                    // Thrown mid-loop, so files already written by earlier entries stay on disk.
                    throw new PathTraversalException("File is outside extraction target directory.");
                }

                if (entry.isDirectory()) {
                    // There is a directory entry in zip file
                    File newDir = new File(newPath);
                    if (!newDir.exists()) {
                        // Only one level is created here; writeStream creates missing parents for
                        // files.
                        newDir.mkdir();
                    }
                } else {
                    InputStream in = zf.getInputStream(entry);
                    // writeStream closes the entry stream itself.
                    writeStream(in, newPath);
                    // Directory entries and filtered entries are never in the returned list.
                    files.add(new File(newPath));
                 }
            }

            return files;
        } finally {
            // Close errors are swallowed so they cannot replace the returned list or an exception
            // already thrown.
            if(zf != null) {
                try {
                    zf.close();
                } catch(IOException ioe) {
                }
            }
        }
    }

    /**
     * Write the stream to a given file path, creating any parent directories if they do not exist.
     *
     * @param is going into a file.
     * @param path to the new file.
     * @throws IOException if writing fails.
     */
    public static void writeStream(InputStream is, String path) throws IOException {
        InputStream in = null;
        BufferedOutputStream out = null;
        FileOutputStream fs = null;

        File file = new File(path);
        FileUtils.prepare(file);
        File parentDir = file.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        try {
            in = is;
            fs = new FileOutputStream(path);
            out = new BufferedOutputStream(fs);

            byte[] buff = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1.
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
        } finally {
            // The caller's stream is closed too, so it cannot be reused afterwards.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e){}
            }
            // Closing the buffered stream flushes it before fs is closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e){}
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e){}
            }
        }
    }

    /**
     * Callback filter.
     */
    public interface EntryFilter {
    }

    /**
     * Thrown when a zip entry would be extracted outside the target directory.
     */
    public static class PathTraversalException extends IOException {
        public PathTraversalException(String message) {
            super(message);
        }
    }
}
