// Stand-in for XBanner's page transition effects; only the plain slide the code uses.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** Pages slide side by side, with no extra effect. */
    Default
}
