// Stand-in for the libGDX engine (FileHandle over a plain file; the Android one reads the app's assets).
package d.d.a.p;

import d.d.a.c_2;
import java.io.*;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public final String path;
    public final c_2.a_2 type;

    public a_2(String path, c_2.a_2 type) {
        this.path = path.replace('\\', '/');
        this.type = type;
    }

    /** a handle of the same kind for another path */
    protected a_2 handle(String path) { return new a_2(path, type); }

    public InputStream read() {
        try {
            // Internal paths try the classpath before the plain file; libGDX's FileHandle tries
            // the plain file first.
            if (type == c_2.a_2.Internal || type == c_2.a_2.Classpath) {
                InputStream in = a_2.class.getResourceAsStream("/" + path);
                if (in != null) return in;
                if (type == c_2.a_2.Classpath) throw new FileNotFoundException(path);
            }
            return new FileInputStream(path);
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path + " (" + type + ")", e);
        }
    }
    public boolean exists() {
        try (InputStream in = read()) { return true; } catch (Exception e) { return false; }
    }
    public String[] names() {
        String[] n = new File(path).list();
        return n == null ? new String[0] : n;
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }
    /** readString (UTF-8) */
    public String n() { return new String(readBytes(), StandardCharsets.UTF_8); }
    /** list: the children of a directory */
    public a_2[] f() {
        String[] n = names();
        a_2[] r = new a_2[n.length];
        for (int i = 0; i < n.length; i++) r[i] = child(n[i]);
        return r;
    }
    /** name */
    public String g() { int i = path.lastIndexOf('/'); return path.substring(i + 1); }
    public String nameWithoutExtension() { String n = g(); int i = n.lastIndexOf('.'); return i < 0 ? n : n.substring(0, i); }
    public String extension() { String n = g(); int i = n.lastIndexOf('.'); return i < 0 ? "" : n.substring(i + 1); }
    /**
     * A dot inside a folder name is ignored here; libGDX cuts at the path's last dot.
     */
    public String pathWithoutExtension() { int i = path.lastIndexOf('.'); return i <= path.lastIndexOf('/') ? path : path.substring(0, i); }
    public a_2 child(String name) { return handle(path.isEmpty() ? name : (path.endsWith("/") ? path + name : path + "/" + name)); }
    public a_2 parent() { int i = path.lastIndexOf('/'); return handle(i < 0 ? "" : path.substring(0, i)); }
    /**
     * libGDX throws for the sibling of the empty root path; this stub does not.
     */
    public a_2 sibling(String name) { return parent().child(name); }
    @Override public String toString() { return path; }
}
