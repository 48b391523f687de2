/*
 * Orders strings position by position. At the first pair of differing characters it compares their
 * first pinyin4j readings, and falls back to the raw char difference when either character has no
 * reading. If nothing is decided within the shorter string's length, the shorter string sorts
 * first.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinComparator2 implements Comparator<String> {
    @Override
    public int compare(String s1, String s2) {
        for (int i = 0; i < s1.length() && i < s2.length(); i++) {
            char ch1 = s1.charAt(i);
            char ch2 = s2.charAt(i);

            if (Character.isSupplementaryCodePoint(ch1) || Character.isSupplementaryCodePoint(ch2))
                i++;

            if (ch1 != ch2) {
                if (Character.isSupplementaryCodePoint(ch1) || Character.isSupplementaryCodePoint(ch2))
                    return ch1 - ch2;
                // Readings are looked up only for characters that differ; equal characters move
                // straight on to the next position.
                String pinyin1 = pinyin(ch1);
                String pinyin2 = pinyin(ch2);

                // 无拼音的字符按字符码比较
                if (pinyin1 == null || pinyin2 == null)
                    return ch1 - ch2;
                // Homophones such as 是 and 事 share a reading, so the loop goes on; two strings of
                // the same length that differ only by homophones compare equal.
                if (!pinyin1.equals(pinyin2))
                    return pinyin1.compareTo(pinyin2);
            }
        }
        // Length decides ties on the common prefix, e.g. "ab" against "abc" gives -1.
        return s1.length() - s2.length();
    }

    private String pinyin(char ch) {
        // pinyin4j returns null for characters it has no reading for, such as Latin letters and
        // digits.
        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(ch);
        if (pinyinArray == null)
            return null;
        // Polyphonic characters are ranked by their first listed reading only.
        return pinyinArray[0];
    }

    @Override
    public Comparator<String> reversed() {
        return null;
    }

    @Override
    public Comparator<String> thenComparing(Comparator<? super String> other) {
        return null;
    }

    @Override
    public <U extends Comparable<? super U>> Comparator<String> thenComparing(Function<? super String, ? extends U> keyExtractor) {
        return null;
    }

    @Override
    public <U> Comparator<String> thenComparing(Function<? super String, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        return null;
    }

    @Override
    public Comparator<String> thenComparingDouble(ToDoubleFunction<? super String> keyExtractor) {
        return null;
    }

    @Override
    public Comparator<String> thenComparingInt(ToIntFunction<? super String> keyExtractor) {
        return null;
    }

    @Override
    public Comparator<String> thenComparingLong(ToLongFunction<? super String> keyExtractor) {
        return null;
    }
}
