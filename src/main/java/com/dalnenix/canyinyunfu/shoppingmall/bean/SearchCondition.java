/*
 * Groups the texts, selected ids and visibility flag of one search condition.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class SearchCondition {
    public String text; //默认显示的搜索条件
    public String selectText; //最终产生的搜索标签
    public String ids; //选中的条件
    public boolean isShow; //是否需要显示
}
