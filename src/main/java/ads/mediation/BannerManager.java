/*
 * Owns every banner group and keeps at most one group on screen. The constructor reads the host's
 * configs, and 200 ms later createBanners builds the groups, starts a RefreshTimer and issues the
 * first loads. Listener callbacks report loads and failures by config index, while showBanner and
 * setAllVisible change visibility, arm the refresh countdown and queue the next load. The timer
 * calls onRefreshTick, which re-shows on the UI thread. visibleFlags records what was last
 * requested per config, and visibleIndex records which config is showing, or -1 for none.
 */
package ads.mediation;

import android.os.Handler;

import com.google.android.gms.ads.AdView;

public class BannerManager {
    public int count;
    public BannerConfig[] configs;
    public BannerFactory[] groups;
    /**
     * If set before createBanners runs, each new AdView is handed to it instead of being added to
     * the activity.
     */
    public BannerViewListener listener;
    public RefreshTimer refreshTimer;
    /**
     * Set by a refresh tick and cleared by a successful show; while set, the next load re-applies
     * visibility.
     */
    public boolean refreshPending;
    public boolean[] visibleFlags;
    public int visibleIndex;
    public BannerHost host;

    public BannerManager(BannerHost host) {
        this.count = 0;
        this.refreshPending = false;
        this.visibleIndex = -1;
        this.host = host;
        // A null host or a throwing getBannerConfigs leaves count 0 and groups null, so later
        // loops run over nothing.
        if (host != null) {
            try {
                this.configs = host.getBannerConfigs();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (this.configs != null && this.configs.length > 0) {
            this.count = this.configs.length;
            this.groups = new BannerFactory[this.count];
            this.visibleFlags = new boolean[this.count];
            for (int i = 0; i < this.count; i++) {
                this.visibleFlags[i] = false;
            }
            // new Handler() binds to the calling thread's Looper, so construction must happen on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    BannerManager.this.createBanners();
                }
            }, 200);
        }
    }

    /**
     * Called from the timer's executor thread. Clearing refreshAfter stops repeat ticks until the
     * next show re-arms it, and refreshPending lets a later load re-show; the view work moves to
     * the UI thread.
     */
    public void onRefreshTick() {
        AdManager.logEvent("Aloha", "BannerManager", "time to refresh! " + this.visibleIndex);
        this.refreshTimer.refreshAfter = -1;
        this.refreshPending = true;
        this.host.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (BannerManager.this.hasAnyLoaded()) {
                    BannerManager bannerManager = BannerManager.this;
                    int index = bannerManager.visibleIndex;
                    // Re-applies the flag of the config on screen, or config 0's when none is, so
                    // a true flag shows the first group with a ready slot.
                    bannerManager.setAllVisible(index == -1 ? bannerManager.visibleFlags[0] : bannerManager.visibleFlags[index]);
                }
            }
        });
    }

    /**
     * Builds one group per config, then loads them. Example: Admob with refreshSeconds 30 gets
     * slots 0 and 1, both carrying config index i, while refreshSeconds -1 gets one slot.
     */
    public final void createBanners() {
        this.visibleIndex = -1;
        this.refreshTimer = new RefreshTimer(this);
        for (int i = 0; i < this.count; i++) {
            BannerConfig conf = this.configs[i];
            BannerFactory group = new BannerFactory();
            // Refreshing Admob configs get two slots: one shown while the other loads
            if (conf.network == AdNetwork.Admob && conf.refreshSeconds > 0) {
                group.banners = new BannerAd[2];
            } else {
                group.banners = new BannerAd[1];
            }
            if (conf.refreshSeconds > 0) {
                for (int slot = 0; slot < 2; slot++) {
                    BannerAd banner = BannerFactory.create(conf, i, this.host, this);
                    // create returns null only for networks other than Admob; the whole group is
                    // then left null, which loadGroups, setAllVisible and showBanner skip.
                    if (banner == null) {
                        group = null;
                        break;
                    }
                    banner.slot = slot;
                    group.banners[slot] = banner;
                }
            } else {
                group.banners[0] = BannerFactory.create(conf, i, this.host, this);
                group.banners[0].slot = 0;
            }
            this.groups[i] = group;
        }
        loadGroups(this.count);
    }

    /**
     * bannerIndex is the config index. Acts only when a refresh waits or nothing shows, so a
     * standby slot finishing does not disturb the banner on screen. visibleFlags start false, so a
     * load shows nothing until the host has asked for banners.
     */
    public void onBannerLoaded(int bannerIndex) {
        AdManager.logEvent("Aloha", "BannerManager", " load success " + this.refreshPending + "  " + this.visibleIndex + "  " + bannerIndex + "  " + this.visibleFlags[bannerIndex]);
        if (this.refreshPending || this.visibleIndex == -1) {
            setAllVisible(this.visibleFlags[bannerIndex]);
        }
    }

    public boolean hasAnyLoaded() {
        for (int i = 0; i < this.count; i++) {
            if (isBannerLoaded(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns at the first config whose checked slot is not in state 3. For the config on screen
     * in a two-slot group the standby slot is checked, because the active one is showing; for any
     * other config the active slot is checked.
     */
    public void onBannerFailed() {
        try {
            for (int i = 0; i < this.count; i++) {
                int stateToCheck = this.groups[i].banners[this.groups[i].activeIndex].state;
                if (this.visibleIndex == i) {
                    if (this.configs[i].network == AdNetwork.Admob) {
                        stateToCheck = this.groups[i].banners.length == 2 ? this.groups[i].banners[1 - this.groups[i].activeIndex].state : this.groups[i].banners[this.groups[i].activeIndex].state;
                        if (stateToCheck != 3) {
                            return;
                        }
                    }
                } else if (stateToCheck != 3) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the timer's executor, destroys each AdView, then drops groups and sets count to 0 so
     * other methods' loops find nothing. An exception ends the teardown where it happens and is
     * only printed.
     */
    public void destroy() {
        try {
            this.refreshTimer.executor.shutdown();
            this.refreshTimer.executor = null;
            for (int i = 0; i < this.count; i++) {
                for (int j = 0; j < this.groups[i].banners.length; j++) {
                    AdView adView = ((AdmobBanner) this.groups[i].banners[j]).adView;
                    if (adView != null) {
                        adView.destroy();
                    }
                }
            }
            this.groups = null;
            this.count = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * visibleIndex is reset first and set again by showBanner only if a group shows. Hiding also
     * disarms the refresh countdown. Showing keeps only the first group that shows and hides the
     * rest: with group 0 not ready and groups 1 and 2 ready, group 1 shows, group 2 is hidden and
     * visibleIndex becomes 1. Every flag ends equal to value, even for groups that did not show,
     * so a later load can still show them.
     */
    public void setAllVisible(boolean value) {
        int i;
        this.visibleIndex = -1;
        if (!value) {
            i = 0;
            this.refreshTimer.refreshAfter = -1;
            while (i < this.count) {
                showBanner(i, false);
                i++;
            }
        } else {
            boolean found = false;
            i = 0;
            for (int i2 = 0; i2 < this.count; i2++) {
                if (this.groups != null && this.groups[i2] != null) {
                    if (found) {
                        showBanner(i2, false);
                    } else if (showBanner(i2, true)) {
                        found = true;
                    }
                    this.visibleFlags[i2] = value;
                }
            }
        }
        for (i = 0; i < this.count; i++) {
            this.visibleFlags[i] = value;
        }
    }

    /**
     * Stops at count even if limit is larger; an exception from one group ends the loop, so later
     * groups are not loaded this round.
     */
    public final void loadGroups(int limit) {
        for (int i = 0; i < limit; i++) {
            try {
                if (i >= this.count) {
                    return;
                }
                if (this.groups[i] != null) {
                    this.groups[i].loadNext();
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Records the request in visibleFlags, then shows or hides the group. An out-of-range index, a
     * missing group or any exception gives false.
     */
    public boolean showBanner(int bannerIndex, boolean show) {
        AdManager.logEvent("Aloha", "BannerManager", " show banner called: visible=" + show + " index=" + bannerIndex);
        if (bannerIndex >= 0) {
            try {
                if (bannerIndex < this.count) {
                    this.visibleFlags[bannerIndex] = show;
                    if (this.groups != null && this.groups[bannerIndex] != null) {
                        BannerFactory group = this.groups[bannerIndex];
                        boolean anyVisible;
                        if (show) {
                            boolean found = false;
                            int index = -1;
                            // Each slot is offered setVisible(true); activeIndex becomes the
                            // highest-numbered slot that accepted, and stays unchanged if none
                            // did.
                            for (int i = 0; i < group.banners.length; i++) {
                                if (found) {
                                    group.banners[i].setVisible(false);
                                }
                                if (group.banners[i].setVisible(true)) {
                                    index = i;
                                    found = true;
                                }
                            }
                            if (index == -1) {
                                anyVisible = false;
                            } else {
                                group.activeIndex = index;
                                anyVisible = true;
                            }
                        } else {
                            // Hiding touches only the active slot; the result is true whenever
                            // that slot has an AdView.
                            anyVisible = group.banners[group.activeIndex].setVisible(false);
                        }
                        if (anyVisible && show) {
                            this.refreshPending = false;
                            this.visibleIndex = bannerIndex;
                            // Arms the refresh: with elapsed 100 and refreshSeconds 30,
                            // refreshAfter becomes 130 and the timer ticks once elapsed reaches
                            // 131.
                            if (this.configs[bannerIndex].refreshSeconds > 0) {
                                this.refreshTimer.refreshAfter = this.refreshTimer.elapsed + this.configs[bannerIndex].refreshSeconds;
                            }
                        }
                        // Queues the next load either way: the standby slot when the active one is
                        // now on screen, otherwise the active slot again.
                        this.groups[bannerIndex].loadNext();
                        return anyVisible;
                    }
                    return false;
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        return false;
    }

    /**
     * True when any slot in the group is ready, meaning loaded and not yet shown. A bad index, a
     * missing group or an exception gives false.
     */
    public boolean isBannerLoaded(int bannerIndex) {
        try {
            if (bannerIndex < 0 || bannerIndex > this.count || this.groups == null || this.groups[bannerIndex] == null) {
                return false;
            }
            for (int i = 0; i < this.groups[bannerIndex].banners.length; i++) {
                if (this.groups[bannerIndex].banners[i].isReady()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
