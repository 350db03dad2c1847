package app.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.common.VisibleForTesting;

/**
 * Holds references to the views of a layout. Any of them may be null.
 */
public class ViewHolder {
    /**
     * Shared instance with no views set.
     */
    @VisibleForTesting
    public static final ViewHolder placeholder = new ViewHolder();

    /**
     * These fields are public and writable, and placeholder is shared, so anything set on it is
     * seen by every user.
     */
    public View rootView;
    public TextView titleView;
    public TextView bodyView;
    public TextView ctaView;
    public ImageView iconView;
    public ImageView logoImage;
    public ImageView mainImage;
}
