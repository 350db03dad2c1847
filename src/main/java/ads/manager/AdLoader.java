/*
 * Contract for an ad source that exposes its wrapped ad and frees it.
 */
package ads.manager;

import ads.wrapper.AdWrapper;

public interface AdLoader {
  AdWrapper getAd();

  /**
   * 释放广告相关资源
   */
  void release();
}
