// Stand-in for Glide 4 Transition: the animation from placeholder to resource (none here).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
