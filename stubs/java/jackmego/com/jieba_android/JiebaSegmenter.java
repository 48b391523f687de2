// Stand-in for the jieba-android word segmenter: splits on spaces and punctuation, keeps runs of
// letters and digits whole, and cuts Chinese text into the words of a small dictionary
// (assets/jieba/dict.txt, one word per line) by forward maximum matching, else single characters.
package jackmego.com.jieba_android;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class JiebaSegmenter {

    private static final String DICT = "jieba/dict.txt";
    private static final JiebaSegmenter INSTANCE = new JiebaSegmenter();

    private final Set<String> words = new HashSet<>();
    private int maxWordLength = 1;

    private JiebaSegmenter() {
    }

    /** Loads the dictionary from the app's assets. */
    public static void init(Context context) {
        synchronized (INSTANCE) {
            if (!INSTANCE.words.isEmpty()) return;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(DICT), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split("\\s+");
                    if (parts[0].isEmpty()) continue;
                    INSTANCE.words.add(parts[0]);
                    INSTANCE.maxWordLength = Math.max(INSTANCE.maxWordLength, parts[0].length());
                }
            } catch (IOException e) {
                Log.e("JiebaSegmenter", "dictionary not loaded", e);
            }
        }
    }

    public static JiebaSegmenter getJiebaSegmenterSingleton() {
        return INSTANCE;
    }

    public synchronized ArrayList<String> getDividedString(String query) {
        ArrayList<String> result = new ArrayList<>();
        if (query == null) return result;
        StringBuilder run = new StringBuilder();
        boolean hanRun = false;
        for (int i = 0; i < query.length(); ) {
            int cp = query.codePointAt(i);
            i += Character.charCount(cp);
            boolean han = Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN;
            if (!han && !Character.isLetterOrDigit(cp)) {
                flush(run, hanRun, result);
                continue;
            }
            if (run.length() > 0 && han != hanRun) flush(run, hanRun, result);
            hanRun = han;
            run.appendCodePoint(cp);
        }
        flush(run, hanRun, result);
        return result;
    }

    private void flush(StringBuilder run, boolean han, ArrayList<String> out) {
        if (run.length() == 0) return;
        String text = run.toString();
        run.setLength(0);
        if (!han) {
            out.add(text);
            return;
        }
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(text.length(), start + maxWordLength);
            while (end > start + 1 && !words.contains(text.substring(start, end))) end--;
            out.add(text.substring(start, end));
            start = end;
        }
    }
}
