// Stand-in for Glide 4 SimpleTarget: a Target the caller completes with onResourceReady.
package com.bumptech.glide.request.target;

public abstract class SimpleTarget<Z> implements Target<Z> {
}
