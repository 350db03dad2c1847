// Stand-in for the libGDX engine (FileHandleResolver: asset name -> file).
package d.d.a.m;

public interface FileHandleResolver {
    d.d.a.p.a_2 resolve(String fileName);
}
