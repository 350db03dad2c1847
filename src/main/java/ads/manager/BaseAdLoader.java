/*
 * Shared state and id helpers for concrete ad loaders. It holds the context, settings and network
 * type given at construction, plus a listener that owners set before loading. getNextId walks a
 * comma-separated id list so a loader can move from one id to the next.
 */
package ads.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import ads.config.AdSettings;

public abstract class BaseAdLoader implements AdLoader {
    public Context context;
    public AdSettings settings;
    public int adType;
    public long loadTime;
    public AdListener listener;

    public BaseAdLoader(Context context,
                        AdSettings settings,
                        int adType) {
        this.context = context;
        this.adType = adType;
        this.settings = settings;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, and the runnable then runs on that thread.
     */
    public final void postDelayed(final Runnable runnable, long delayTime) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        }, delayTime);
    }

    public final boolean hasOtherId(String ids, String id) {
        // Example: with ids "a,b", id "a" gives true and id "b" gives false because b is last.
        // With ids "a", id "a" gives false because ids equals id.
        return !TextUtils.isEmpty(getNextId(ids,id)) && !TextUtils.equals(ids,id);
    }

    /**
     * 在逗号分隔的 ids 中取 id 之后的下一个；id 为 null 时取第一个
     */
    public final String getNextId(String ids, String id) {
        if (TextUtils.isEmpty(ids)) {
            return null;
        }
        // Without a comma, the whole string is returned whatever id is, even when it equals id.
        if(!ids.contains(",")){
            return ids;
        }
        String[] split = ids.split(",");
        if(id == null){
            return split[0];
        }
        // An id that is not in the list also yields null, just as the last id does.
        for (int i = 0; i < split.length; i++) {
            if(TextUtils.equals(split[i],id)){
                if(i < split.length - 1){
                    return split[i+1];
                }else{
                    return null;
                }
            }
        }
        return null;
    }
}
