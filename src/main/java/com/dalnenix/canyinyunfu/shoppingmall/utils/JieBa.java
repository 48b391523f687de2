package com.dalnenix.canyinyunfu.shoppingmall.utils;

import java.util.ArrayList;

import jackmego.com.jieba_android.JiebaSegmenter;

/**
 * 搜索词分词（结巴分词，字典在启动页 JiebaSegmenter.init 时加载）
 */
public class JieBa {

    /**
     * 把 text 分成词，例如 "不锈钢汤锅" 得到 ["不锈钢", "汤锅"]
     */
    public static ArrayList<String> jieba(String text) {
        return JiebaSegmenter.getJiebaSegmenterSingleton().getDividedString(text);
    }
}
