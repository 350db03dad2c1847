// Stand-in for the libGDX engine (AndroidFileHandle: internal files are the app's assets; '\' in a path is '/').
package d.d.a.o.a;

import android.content.res.AssetManager;
import d.d.a.c_2;
import java.io.IOException;
import java.io.InputStream;

public class h_2 extends d.d.a.p.a_2 {
    public final AssetManager assets;

    public h_2(AssetManager assets, String path, c_2.a_2 type) {
        super(strip(path.replace('\\', '/')), type);
        this.assets = assets;
    }
    private static String strip(String p) {
        while (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        return p;
    }

    @Override protected d.d.a.p.a_2 handle(String path) { return new h_2(assets, path, type); }

    @Override public InputStream read() {
        if (type != c_2.a_2.Internal || assets == null) return super.read();
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path + " (Internal)", e);
        }
    }
    @Override public String[] names() {
        if (type != c_2.a_2.Internal || assets == null) return super.names();
        try {
            String[] n = assets.list(path);
            return n == null ? new String[0] : n;
        } catch (IOException e) {
            // Listing fails quietly here with an empty array; libGDX's Android handle throws
            // GdxRuntimeException when the asset list cannot be read.
            return new String[0];
        }
    }
}
