// Stand-in for Glide 4 DiskCache and its Factory.
package com.bumptech.glide.load.engine.cache;

public interface DiskCache {
    interface Factory {
    }
}
