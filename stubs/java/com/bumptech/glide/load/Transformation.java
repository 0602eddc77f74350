// Stand-in for Glide 4 Transformation: a change applied to a loaded resource (kept, not applied).
package com.bumptech.glide.load;

public interface Transformation<T> {
}
