// Stand-in for the libGDX engine (Files; a_2 = FileType).
package d.d.a;

public interface c_2 {
    enum a_2 { Classpath, Internal, External, Absolute, Local }

    /** internal(path) */
    d.d.a.p.a_2 b(String path);
}
