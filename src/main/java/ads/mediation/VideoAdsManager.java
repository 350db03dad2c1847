/*
 * Builds and drives rewarded video ads for the placements a BannerHost supplies. The constructor
 * schedules createAds 200 ms later, which fills adInstances slot by slot alongside placements,
 * building an Admob rewarded unit for each Admob placement and leaving other slots null. showAd
 * walks the slots in order and shows the first ready, loaded unit; when none is shown it calls
 * loadAds, which reloads every non-ready unit on the UI thread. pauseAds, resumeAds and releaseAds
 * loop over the same slots, so they do nothing until createAds has set placementCount.
 */
package ads.mediation;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

public class VideoAdsManager {

    // instances
    public VideoAdUnit    [] adInstances; // the inited instances
    public AdUnitConfig [] placements; // placement informations from host

    /**
     * Number of slots in both arrays; stays 0 until createAds reads the host's placements, so
     * every loop below is empty before then.
     */
    public int placementCount = 0;
    public BannerHost host;

    /**
     * Indexed by the createAds return code; entry 0 means success and is never logged.
     */
    public static String [] errorMessages = new String[]{
            "OK",
            "UnityAds Error, no placement.",
            "Admob Error, com.google.android.gms.ads.APPLICATION_ID not-found in AndroidManifest.",
            "Admob Error, google play services version is not correct, use 17.2.0.",
            "Admob Error, multi admob reward must use mediation-admobhigh-x.jar!",
            "Jar Error, Missing mediation-xxx.jar.",
    };

    //----------------------------------------
    //
    // constructor,destructor
    // 
    //----------------------------------------

    public VideoAdsManager(BannerHost h){
        host=h;
        placementCount =0;
        // Handler() posts to the looper of the thread running the constructor, delaying creation
        // by 200 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int errorCode = createAds();
                if (errorCode > 0 && errorCode < errorMessages.length)
                    AdManager.logMessage(errorMessages[errorCode]);

            }
        }, 200);
    }
    //----------------------------------------
    //
    // clean up
    // 
    //----------------------------------------
    public void releaseAds(){
        AdManager.logEvent("Aloha","VideoAdsManager"," onDestroy");
        for (int i=0;i<placementCount;i++) 
        {
            // The cast expects every non-null slot to be an AdmobRewardedVideo, as createAds
            // builds them.
            if (adInstances[i]!=null) ((AdmobRewardedVideo)adInstances[i]).rewardedAd = null;
        }
    }
    public void pauseAds(){
        AdManager.logEvent("Aloha","VideoAdsManager"," onPause");
        for (int i=0;i<placementCount;i++) 
        {
            // Pausing calls release() on Admob and Facebook slots, while resuming calls clear() on
            // the same slots.
            if (adInstances[i]!=null && 
                (placements[i].network==AdNetwork.Admob 
                || placements[i].network==AdNetwork.Facebook)) adInstances[i].release();
        }
    }
    public void resumeAds(){
        AdManager.logEvent("Aloha","VideoAdsManager"," onResume");
        for (int i=0;i<placementCount;i++) 
        {
            if (adInstances[i]!=null && 
                (placements[i].network==AdNetwork.Admob 
                || placements[i].network==AdNetwork.Facebook)) adInstances[i].clear();
        }
    }

	//----------------------------------------
    //
    // create
    // 
    //----------------------------------------

    public static boolean canCreateAdmob=true;
    public final int createAds(){
        try
        {
            placements=host.getVideos();
            placementCount = placements.length;
        } catch(Exception ex) { ex.printStackTrace(); }

        // If getVideos throws, placementCount keeps its earlier value, which is 0 on first
        // creation, so no ads are built.
        if (placementCount<=0) return 0;

        AdManager.logEvent("Aloha","VideoAdsManager"," create video ads " + placementCount);
        adInstances = new VideoAdUnit[placementCount];
        int admobCount=0;
        for (int i=0;i<placements.length;i++)
        {
            adInstances[i]=null;
            if (placements[i]==null) continue;
            
            if (placements[i].network==AdNetwork.Admob) // check admob 
            {
                admobCount++;
                // From the second Admob placement on, it returns 3 when
                // com.google.android.gms.version is below 12451000 and 2 otherwise, so only an
                // exception in the manifest lookup, such as missing metaData, lets another Admob
                // unit be built.
                if (admobCount>1)
                {
                    try
                    {
                            ApplicationInfo ai = host.getActivity().getPackageManager().getApplicationInfo(
                                host.getActivity().getPackageName(), 
                                PackageManager.GET_META_DATA);
                            String value = ai.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                            if (value!=null && !value.equals(""))
                            {
                                int ver = ai.metaData.getInt("com.google.android.gms.version");
                                String versionInfo = " admob version= "+ver;
                                if (ver<12451000) return 3;
                            }
                            return 2;
                    } catch(Exception ex) { ex.printStackTrace(); }
                }
                 // Create an admob ads
                AdmobRewardedVideo v = new AdmobRewardedVideo();
                AdUnitConfig c = placements[i];
                v.host=host;
                v.config=c;
                canCreateAdmob=false;

                // Callbacks are attached before createRewardedAd and load, so they are in place
                // when the first load starts.
                v.callback = new AdmobRewardCallback(v,host,c);
                v.loadCallback = new AdmobRewardLoadCallback(v,host);
                    
                v.createRewardedAd(c.unitId);
                v.load(null);
                AdManager.logEvent("Aloha","VideoAdmobSingle",v.index+" AdmobCreate "+v.rewardedAd);
                adInstances[i] = v;
                // Index is one-based: slot 0 gets index 1.
                adInstances[i].index=i+1;
                adInstances[i].parent=this;
            }
            
            if (admobCount>1 && canCreateAdmob) return 4;
        }
        return 0;
    }

	//----------------------------------------
    //
    // video
    // 
    //----------------------------------------


    public void showAd(String marker){
        boolean showFlag = false;
        for (int i=0;i<placementCount;i++) 
        {
            VideoAdUnit unit = adInstances [i];
            AdUnitConfig unitCfg = placements[i];
            // A null marker matches any placement; otherwise only placements whose config reports
            // the marker as a test device qualify.
            if (marker==null || (unitCfg!=null && unitCfg.isTestDevice(marker)))
                if (unit!=null && unit.isReady(unitCfg.name))                 
                {
                    AdmobRewardedVideo admob = (AdmobRewardedVideo) unit;
                    AdManager.logEvent("Aloha","VideoAdmobSingle","ShowRewardVideoAds called");
                    // Set before the loaded check, so it is also set on units that turn out not to
                    // be loaded.
                    admob.notRewarded = true;
                    boolean shown = false;
                    if (admob.rewardedAd.isLoaded())
                    {
                        admob.showing = true;
                        admob.rewardedAd.show(admob.host.getActivity(), admob.callback);
                        shown = true;
                    }
                    // An unloaded unit falls through to the next slot, and break stops at the
                    // first shown one, so lower slots win: if slot 0 is ready but not loaded and
                    // slot 2 is loaded, slot 2 shows and logs depth=2.
                    if (!shown) continue;
                    AdManager.logEvent("Aloha", "VideoAdsManager", "show VideoAds success depth=" + i);
                    showFlag = true;
                    break;
                }
        }
        if (showFlag == false) {
            AdManager.logEvent("Aloha","VideoAdsManager","show VideoAds failed");
            // On failure every slot is reloaded, passing placementCount as the depth.
            loadAds(placementCount);
        }
    }
    /**
     * depth only appears in the log; the loop always covers all slots.
     */
    public void loadAds(int depth){
        AdManager.logEvent("Aloha","VideoAdsManager","load allVideoAds depth<"+depth);
        // runs on UI thread!
        host.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() 
            {
                for (int iv=0;iv<placementCount;iv++)
                {
                    if (adInstances [iv]==null) continue;
                    if (placements[iv]==null) continue;
                    // Ready units are skipped so an ad already waiting is not reloaded.
                    if (adInstances[iv].isReady(placements[iv].name)) continue;
                    adInstances[iv].load(placements[iv].name);
                }
            }
        });
    }

}
