// Part of a small working replacement for com.danikula:videocache (not on Maven Central).
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
