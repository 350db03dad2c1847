/*
 * Lets callers load interstitial or rewarded ads for a bit mask of networks. Each set bit becomes
 * a separate loader of that type. Before a loader is created, releaseLoaders releases and drops
 * any loader of the same class and type, so loaders holds at most one per class and type. The
 * manager receives each loader's events and forwards them unchanged to the single listener set
 * through setListener. Apart from the loader passed to onAdLoaded, these events do not say which
 * network sent them.
 */
package ads.manager;

import android.content.Context;

import ads.adapter.InterstitialAdapter;
import ads.adapter.RewardAdapter;
import ads.config.AdSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 对外的广告管理者：每个位置对应一个实例，负责加载该位置的插屏广告和激励广告，
 * 并把各平台广告的事件统一转发给外部设置的监听。
 */
public class AdManager implements AdListener{

    /**
     * getInstance adds entries, and no method here removes them.
     */
    public static final HashMap<String, AdManager> instances = new HashMap<>();
    public AdListener listener;
    public final List<AdLoader> loaders = new ArrayList<>();

    /**
     * The first call for a position creates and stores its manager; later calls return that same
     * object.
     */
    public static AdManager getInstance(String position){
        if(instances.containsKey(position)){
            return instances.get(position);
        }else{
            synchronized (instances){
                instances.put(position,new AdManager());
            }
            return instances.get(position);
        }
    }

    /**
     * Exceptions from release, construction or loadAd are caught and discarded, so one failing
     * network does not stop the remaining bits in loadInterstitialAd from loading.
     */
    public final void loadInterstitialSafe(Context context,AdSettings settings,int interstitialType){
        try {
            releaseLoaders(InterstitialAdapter.class, interstitialType);
            InterstitialAdapter interstitialLoader = new InterstitialAdapter(context, settings, interstitialType);
            loaders.add(interstitialLoader);
            // Set before loadAd so that events from the request reach this manager.
            interstitialLoader.listener = this;
            interstitialLoader.loadAd(null);
        }catch (Exception e){
            String message = "loadRewardSafe: 加载广告异常 type=" + interstitialType;
        }
    }

    public final void loadRewardSafe(Context context,AdSettings settings,int rewardType){
        try {
            releaseLoaders(RewardAdapter.class, rewardType);
            RewardAdapter interstitialLoader = new RewardAdapter(context, settings, rewardType);
            loaders.add(interstitialLoader);
            interstitialLoader.listener = this;
            interstitialLoader.loadAd(null);
        }catch (Exception e){
            String message = "loadRewardSafe: 加载广告异常 type=" + rewardType;
        }
    }

    /**
     * A new load replaces the loaders of the same kind and type: they are released and dropped.
     */
    public final void releaseLoaders(Class<? extends BaseAdLoader> kind, int type){
        Iterator<AdLoader> it = loaders.iterator();
        while (it.hasNext()) {
            AdLoader old = it.next();
            // isInstance also matches subclasses; the cast holds because kind extends
            // BaseAdLoader. Removal goes through the iterator so the list can shrink during the
            // walk.
            if (kind.isInstance(old) && ((BaseAdLoader) old).adType == type) {
                old.release();
                it.remove();
            }
        }
    }

    @Override
    public void onAdLoaded(AdLoader ad){
        if (listener != null) listener.onAdLoaded(ad);
    }

    @Override
    public void onAdFailed(int code,String error){
        if (listener != null) listener.onAdFailed(code, error);
    }
    @Override
    public void onAdClicked(){
        if (listener != null) listener.onAdClicked();
    }
    @Override
    public void onAdDisplayed(){
        if (listener != null) listener.onAdDisplayed();
    }

    @Override
    public void onAdClosed(){
        if (listener != null) listener.onAdClosed();
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     *
     * @param adType 位掩码，取值 2、4、32 的组合
     */
    public void loadInterstitialAd(Context context, AdSettings settings, int adType){
        // Example: adType 6 (2|4) loads type 2 and then type 4; bits other than 2, 4 and 32 are
        // ignored.
        if((adType & 2) == 2){
            String message = "loadInterstitialAd: 加载Facebook广告 key=" + settings.facebookInterstitialId;
            loadInterstitialSafe(context,settings,2);
        }
        if((adType & 4) == 4){
            String message = "loadInterstitialAd: 加载Admob广告 id=" + settings.admobInterstitialId;
            loadInterstitialSafe(context,settings,4);
        }
        if((adType & 32) == 32){
            String message = "loadInterstitialAd: 加载Applovin广告 id=" + settings.applovinInterstitialId;
            loadInterstitialSafe(context,settings,32);
        }
    }

    /**
     *
     * @param adType 位掩码，取值 2、4、8、16 的组合
     */
    public void loadRewardAd(Context context, AdSettings settings, int adType){
        // Example: adType 24 (8|16) starts a type-8 load and then a type-16 load; bit 4 creates a
        // RewardAdapter whose default branch reports a -3 failure.
        if((adType & 2) == 2){
            String message = "loadRewardAd: 加载百度广告 id=" + settings.baiduId;
            loadRewardSafe(context,settings,2);
        }
        if((adType & 4) == 4){
            String message = "loadRewardAd: 加载Applovin广告 key=" + settings.applovinKey;
            loadRewardSafe(context,settings,4);
        }
        if((adType & 8) == 8){
            String message = "loadRewardAd: 加载Mobvista广告 id=" + settings.mobvistaId;
            loadRewardSafe(context,settings,8);
        }
        if((adType & 0x10) == 16){
            String message = "loadRewardAd: 加载Admob广告 id=" + settings.admobRewardId;
            loadRewardSafe(context,settings,16);
        }
    }
}
