// Stand-in for the libGDX engine (AssetDescriptor: an asset path and its type).
package d.d.a.m;

public class AssetDescriptor {
    public final String fileName;
    public final Class<?> type;

    public AssetDescriptor(String fileName, Class<?> type) {
        this.fileName = fileName.replace('\\', '/');
        this.type = type;
    }
}
