// Stand-in for the libGDX engine (AndroidInput: the input processor holder, vibrate).
package d.d.a.o.a;

import android.content.Context;
import android.os.Vibrator;

public class AndroidInput {
    private final Context context;
    public d.d.a.i_2 processor;

    public AndroidInput(Context context) { this.context = context; }

    /** setInputProcessor */
    public void a(d.d.a.i_2 p) { processor = p; }
    /** vibrate(ms) */
    @SuppressWarnings("deprecation")
    public void c(int ms) { ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms); }
}
