// Stand-in for the libGDX engine (AndroidFiles; c = the Android AssetManager).
package d.d.a.o.a;

import android.content.res.AssetManager;
import d.d.a.c_2;

public class i_2 implements c_2 {
    public final AssetManager c;

    public i_2(AssetManager assets) { c = assets; }

    public d.d.a.p.a_2 b(String path) { return new h_2(c, path, c_2.a_2.Internal); }
}
