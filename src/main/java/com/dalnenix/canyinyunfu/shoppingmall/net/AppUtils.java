/*
 * Formats a card number for display by stripping spaces and inserting one after every four
 * characters, with no trailing space.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.text.TextUtils;

public class AppUtils {
    public static String addSpaceByCredit(String credit) {
        if (TextUtils.isEmpty(credit)) {
            return "";
        }
        credit = credit.replaceAll(" ", "");
        if (TextUtils.isEmpty(credit)) {
            return "";
        }
        StringBuilder cardBuilder = new StringBuilder();
        // 1-based position; a space follows every 4th character except the last
        int totalLength = 1;
        for (int i = 0; i < credit.length(); i++, totalLength++) {
            // For "1234567890" spaces follow positions 4 and 8, giving "1234 5678 90"; for
            // "12345678" position 8 is the last, so the result is "1234 5678".
            if (totalLength % 4 == 0 && totalLength != credit.length()) {
                cardBuilder.append(credit.charAt(i) + " ");
            } else {
                cardBuilder.append(credit.charAt(i));
            }
        }

        return cardBuilder.toString();

    }
}
