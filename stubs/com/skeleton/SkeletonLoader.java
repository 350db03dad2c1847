// Stand-in for the Spine runtime (SkeletonDataLoader): AssetManager loader reading a skeleton JSON with the atlas of the same base name.
package com.skeleton;

import d.d.a.m.AssetDescriptor;
import java.util.List;

public class SkeletonLoader extends d.d.a.m.AssetLoader<d.f.a.q> {
  public SkeletonLoader(d.d.a.m.FileHandleResolver resolver) {
    super(resolver);
  }

  static String atlasPath(String fileName) {
    int dot = fileName.lastIndexOf('.');
    return (dot < 0 ? fileName : fileName.substring(0, dot)) + ".atlas";
  }

  @Override
  public List<AssetDescriptor> dependencies(String fileName, d.d.a.p.a_2 file) {
    return java.util.Collections.singletonList(new AssetDescriptor(atlasPath(fileName), d.d.a.q.r.m.class));
  }

  @Override
  public d.f.a.q load(d.d.a.m.d_2 manager, String fileName, d.d.a.p.a_2 file) {
    return new d.f.a.r(manager.a(atlasPath(fileName), d.d.a.q.r.m.class)).a(file);
  }
}
