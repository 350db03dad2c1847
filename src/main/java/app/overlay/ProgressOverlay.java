/*
 * Dims the whole window under an indeterminate spinner. show() adds this group to the root view of
 * whatever view it is given, and hide() detaches it and sets it back to GONE. The layer starts
 * GONE, with a black background at alpha 180 of 255, and onLayout positions its single spinner
 * child by hand.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mopub.common.Preconditions;
import com.mopub.common.util.Dips;
import com.mopub.common.util.Views;

public class ProgressOverlay extends ViewGroup {
    public final ProgressBar progressBar;
    public int sizePx;

    public ProgressOverlay(Context context) {
        super(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setVisibility(View.GONE);
        setBackgroundColor(Color.BLACK);
        getBackground().setAlpha(180); // Slightly transparent
        progressBar = new ProgressBar(context);
        // Half the spinner's side, since onLayout spans sizePx on each side of the middle, so the
        // spinner is 50 dp square.
        sizePx = Dips.asIntPixels(25, getContext());
        progressBar.setIndeterminate(true);
        addView(progressBar);
    }

    /**
     * Shows the overlay with a spinner on top of the given view's root view.
     */
    public boolean show(View view) {
        Preconditions.checkNotNull(view);
        final View rootView = view.getRootView();
        if (rootView == null || !(rootView instanceof ViewGroup)) {
            return false;
        }

        final ViewGroup viewGroup = (ViewGroup) rootView;
        setVisibility(VISIBLE);
        setMeasuredDimension(rootView.getWidth(), rootView.getHeight());
        // hide() has to run between two show() calls, because ViewGroup.addView throws when the
        // child already has a parent.
        viewGroup.addView(this);
        forceLayout();

        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            // With l = 0, r = 1080 and sizePx = 50, w / 2 is 540 and the spinner spans 490 to 590
            // across. When changed is false, nothing is laid out.
            final int w = r + l;
            final int h = b + t;
            progressBar.layout(w / 2 - sizePx, h / 2 - sizePx, w / 2 + sizePx, h / 2 + sizePx);
        }
    }

    /**
     * Removes the overlay from its parent and hides it.
     */
    public boolean hide() {
        Views.removeFromParent(this);
        setVisibility(GONE);
        return true;
    }
}
