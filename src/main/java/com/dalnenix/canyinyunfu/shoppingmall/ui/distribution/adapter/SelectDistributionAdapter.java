/*
 * Declares an empty class that extends no adapter and has no members.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

public class SelectDistributionAdapter {


}
