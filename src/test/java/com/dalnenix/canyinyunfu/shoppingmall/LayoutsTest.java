/*
 * Inflates every XML file in src/main/res/layout under AppTheme. It uses the generated view
 * binding class when one exists and plain LayoutInflater otherwise. Each failure's root cause is
 * collected instead of stopping at the first, so the final assertion lists every failing layout at
 * once. Fresco is initialised before any inflation.
 */
package com.dalnenix.canyinyunfu.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates in the app's theme; where a view binding names the layout, it
 * binds (each id it looks up is there, with the type it casts to).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // A relative path, so the test must run with the module directory as its working
        // directory.
        File[] files = new File("src/main/res/layout").listFiles();
        // Stops a wrong working directory or an empty folder from passing unnoticed: more than 400
        // layout files are required.
        assertTrue(files != null && files.length > 400);
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // a <merge> layout is inflated into its parent
            boolean merge = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<merge");
            try {
                Class<?> binding = bindingOf(name);
                // A merge binding has only the two-argument inflate, which attaches to the parent.
                if (binding != null && merge) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                } else if (binding != null) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } else {
                    // Without a binding, the layout id is read reflectively from R.layout by file
                    // name; merge layouts must attach, so attachToRoot equals merge.
                    inflater.inflate(R.layout.class.getField(name).getInt(null), parent, merge);
                }
            } catch (Throwable t) {
                // Reflection wraps errors in InvocationTargetException and inflation wraps them
                // again, so only the innermost cause is recorded.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Builds the binding class name by capitalising each underscore-separated part, e.g.
     * item_goods_list becomes ItemGoodsListBinding; empty parts from doubled underscores are
     * skipped.
     */
    private static Class<?> bindingOf(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName("com.dalnenix.canyinyunfu.shoppingmall.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            // null sends the layout to plain inflation.
            return null;
        }
    }
}
