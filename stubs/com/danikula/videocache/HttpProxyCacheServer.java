// A small working replacement for com.danikula:videocache (not on Maven Central): no local proxy;
// a video is downloaded once into the cache folder and from then on given as its file URI.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Set<String> downloading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /** The cached copy's file URI, else the URL itself while its download (started once) runs. */
    public String getProxyUrl(String url) {
        // The library also answers a fully cached video with its file URI, but for an uncached one
        // it gives a local proxy URL that caches while playing. Here the player gets the original
        // URL while a separate download runs.
        File file = cacheFile(url);
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        synchronized (this) {
            if (downloading.add(url)) {
                Thread thread = new Thread(() -> download(url, file));
                thread.setDaemon(true);
                thread.start();
            }
        }
        return url;
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    private void download(String url, File file) {
        File temp = new File(cacheDir, file.getName() + ".download");
        try {
            cacheDir.mkdirs();
            try (InputStream in = new URL(url).openConnection().getInputStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot rename " + temp);
            }
            List<CacheListener> toNotify;
            synchronized (this) {
                List<CacheListener> list = listeners.get(url);
                toNotify = list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
            // Listeners hear only once, with 100, after the whole file is in, unlike the library,
            // which reports percentages as caching goes.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (CacheListener listener : toNotify) {
                    listener.onCacheAvailable(file, url, 100);
                }
            });
        } catch (IOException e) {
            temp.delete();
            Log.e("HttpProxyCacheServer", "download failed: " + url, e);
        } finally {
            synchronized (this) {
                downloading.remove(url);
            }
        }
    }

    private File cacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes());
            return new File(cacheDir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
