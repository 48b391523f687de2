package com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter;

/**
 * Load-more wrapper declared by SearchResultLayout, which now pages through its adapter's
 * BRVAH LoadMoreModule instead; the field is never assigned, so the type has no members.
 */
public class LoadMoreWrapper {
}
