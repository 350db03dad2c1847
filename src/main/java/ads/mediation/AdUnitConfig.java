/*
 * Holds one ad unit's network, unit id, profile name and test-device ids; the profile argument is
 * stored in the name field.
 */
package ads.mediation;

public class AdUnitConfig {
    public AdNetwork network;
    public String name;
    public String[] testDevices;
    public String unitId;

    public AdUnitConfig(AdNetwork network, String unitId, String profile, String[] testDevices) {
        this.network = network;
        this.unitId = unitId;
        this.name = profile;
        this.testDevices = testDevices;
    }

    /**
     * Scans the list with equals. A null list, a null entry or no match gives false, and a null
     * deviceId never matches because equals is called on the entries.
     */
    public boolean isTestDevice(String deviceId) {
        if (this.testDevices == null) {
            return false;
        }
        for (int i = 0; i < this.testDevices.length; i++) {
            if (this.testDevices[i] != null && this.testDevices[i].equals(deviceId)) {
                return true;
            }
        }
        return false;
    }
}
