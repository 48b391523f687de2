/*
 * Maps a string to a sort key built from its first character. When that character falls in the CJK
 * range tested by isChineseChar, the key is its lowercase, toneless pinyin initial from pinyin4j;
 * otherwise the first character is returned unchanged. isChinese scans a whole string for any
 * character in that range, and here it is applied to the one-character prefix.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PaixuUtils {
    /*
      * 首字为汉字时转换为汉语拼音首字母，否则原样返回首字
      * @param chines
      * 汉字
      * @return 拼音
      */
    public static String converterToFirstSpell(String chines) {
        // Null and empty input are returned unchanged, so callers can get null back.
        if (TextUtils.isEmpty(chines)) {
            return chines;
        }

        String pinyinName = "";
        // Only the first UTF-16 unit is used, so nameChar always holds exactly one char.
        String first = chines.substring(0, 1);
        char[] nameChar = first.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 小写
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        if (isChinese(first)) {
            for (int i = 0; i < nameChar.length; i++) {
                // Every char in the CJK range is above 128, so inside this branch the pinyin path
                // is always taken.
                if (nameChar[i] > 128) {
                    try {
                        // Takes the first letter of the first listed reading, e.g. 中 gives "zhong"
                        // and so 'z'. If the format throws, nothing is appended and an empty
                        // string is returned.
                        pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0].charAt(0);
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                } else {
                    pinyinName += nameChar[i];
                }
            }
        } else {
            // E.g. "Apple" gives "A" and "1号" gives "1", with case kept as is.
            pinyinName = "" + first;
        }

        return pinyinName;
    }

    /**
     * 检查String是否是中文
     *
     * @param string
     * @return true 表示含有中文，false 表示不含中文
     */
    public static boolean isChinese(String string) {
        if (string == null) {
            return false;
        }
        char[] ch = string.toCharArray();
        // Returns on the first hit, so "ab中" is true, while an empty string is false.
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (isChineseChar(c)) {
                return true; // 有一个中文字符就返回
            }
        }
        return false;
    }


    /**
     * 判断字符是否是中文
     *
     * @param c 字符
     * @return 是否是中文
     */
    public static boolean isChineseChar(char c) {
        // Inclusive range test; characters outside it, such as full-width punctuation, count as
        // not Chinese.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }
}
