// Stand-in for the jieba-android word segmenter (no registry serves it): hands on to jieba-analysis
// (com.huaban:jieba-analysis), whose segmenter loads the dictionary inside its jar.
package jackmego.com.jieba_android;

import android.content.Context;

import java.util.ArrayList;

public class JiebaSegmenter {

    private static final JiebaSegmenter INSTANCE = new JiebaSegmenter();

    private final com.huaban.analysis.jieba.JiebaSegmenter segmenter = new com.huaban.analysis.jieba.JiebaSegmenter();

    private JiebaSegmenter() {
    }

    /** The dictionary is loaded with this class (its singleton makes jieba-analysis's segmenter). */
    public static void init(Context context) {
    }

    public static JiebaSegmenter getJiebaSegmenterSingleton() {
        return INSTANCE;
    }

    public ArrayList<String> getDividedString(String query) {
        return new ArrayList<>(segmenter.sentenceProcess(query));
    }
}
