// Stand-in for XBanner Transformer: the page change animation (kept, not played).
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
