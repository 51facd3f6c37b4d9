/*
 * Sets up the process-wide ImageLoader once at app start, before any activity runs. Images are
 * cached in memory and on disk by default.
 */
package com.minolio.salesplus;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class MyApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        File cacheDir = StorageUtils.getCacheDirectory(this);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Ten loader threads, an LRU memory cache of 2 × 1024 × 1024 = 2,097,152 bytes, and an
        // unlimited disk cache in the app cache directory. The 50 × 1024 × 1024 = 52,428,800 bytes
        // and 100 files are also set here.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .threadPoolSize(10)
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .build();
        // getInstance returns the shared singleton, so this configuration applies to every later
        // ImageLoader call in the app.
        ImageLoader.getInstance().init(config);
    }
}
