package app.bidding;

import com.mopub.common.MoPubAdvancedBidder;

import java.util.List;

/**
 * Callback that receives the bidders once their initialization finishes.
 */
public interface AdvancedBidderListener {
    /**
     * Called with the list of MoPub advanced bidders once they are initialized.
     *
     * @param advancedBidders the MoPub advanced bidders
     */
    void onAdvancedBiddersInitialized(List<MoPubAdvancedBidder> advancedBidders);
}
