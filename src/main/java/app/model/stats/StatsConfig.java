package app.model.stats;

import com.google.gson.annotations.SerializedName;

/**
 * Until set, enabled is false and the array and ViewLimit fields are null. Keep each SerializedName value as
 * it is when renaming a field.
 */
public class StatsConfig {

    @SerializedName(value = "enabled")
    public boolean enabled;

    @SerializedName(value = "aggregation_filters")
    public String[] aggregationFilters;

    @SerializedName(value = "aggregation_time_windows")
    public int[] aggregationTimeWindows;

    @SerializedName(value = "view_limit")
    public ViewLimit viewLimit;

    public static class ViewLimit {
        @SerializedName(value = "device")
        public int device;
        @SerializedName(value = "wifi")
        public int wifi;
        @SerializedName(value = "mobile")
        public int mobile;
    }
}
