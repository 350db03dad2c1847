package app.model.stats;

import d.h.e.d0.c_2;

/**
 * Until set, enabled is false and the array and ViewLimit fields are null. Keep each c_2 value as
 * it is when renaming a field.
 */
public class StatsConfig {

    @c_2(value = "enabled")
    public boolean enabled;

    @c_2(value = "aggregation_filters")
    public String[] aggregationFilters;

    @c_2(value = "aggregation_time_windows")
    public int[] aggregationTimeWindows;

    @c_2(value = "view_limit")
    public ViewLimit viewLimit;

    public static class ViewLimit {
        @c_2(value = "device")
        public int device;
        @c_2(value = "wifi")
        public int wifi;
        @c_2(value = "mobile")
        public int mobile;
    }
}
