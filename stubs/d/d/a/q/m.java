// Stand-in for the libGDX engine (Texture: real width/height read from the PNG/JPEG header; no GL upload).
package d.d.a.q;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class m extends g_2 implements d.d.a.u.g_2 {
    public enum a_2 { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }

    /** the AssetManager textures belong to (setAssetManager) */
    public static d.d.a.m.d_2 h;
    public final d.d.a.p.a_2 file;
    public final j.c_2 format;
    public int width, height;
    public boolean disposed;

    public m(d.d.a.p.a_2 file) { this(file, null, false); }
    /**
     * The mipmaps flag is ignored and a null format becomes RGBA8888; libGDX builds mipmaps on
     * request and otherwise keeps the image's own format.
     */
    public m(d.d.a.p.a_2 file, j.c_2 format, boolean mipmaps) {
        this.file = file;
        this.format = format == null ? j.c_2.RGBA8888 : format;
        int[] size = size(file);
        width = size[0];
        height = size[1];
    }
    public m(int width, int height, j.c_2 format) {
        file = null;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    /** width, height of a PNG or JPEG file (from its header) */
    public static int[] size(d.d.a.p.a_2 file) {
        try (DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(file.read()))) {
            int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
            if (b0 == 0x89 && b1 == 'P') {
                in.readFully(new byte[14]);
                return new int[] {in.readInt(), in.readInt()};
            }
            if (b0 == 0xFF && b1 == 0xD8) {
                while (true) {
                    int mk;
                    while ((mk = in.readUnsignedByte()) == 0xFF || mk == 0) { }
                    int len = in.readUnsignedShort();
                    if (mk >= 0xC0 && mk <= 0xCF && mk != 0xC4 && mk != 0xC8 && mk != 0xCC) {
                        in.readUnsignedByte();
                        int h = in.readUnsignedShort();
                        return new int[] {in.readUnsignedShort(), h};
                    }
                    in.skipNBytes(len - 2);
                }
            }
            // Only PNG and JPEG headers are read; libGDX's decoder also loads BMP images.
            throw new IOException("not a PNG or JPEG image");
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file, e);
        }
    }

    /** width */
    public int r() { return width; }
    /** height */
    public int q() { return height; }
    /** dispose */
    public void a() { disposed = true; }
}
