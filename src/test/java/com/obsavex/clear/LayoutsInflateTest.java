package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout that a binding class names inflates through that binding, with every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // This lists compiled binding classes from a directory, so they must be on disk rather
        // than in a jar.
        File dir = new File(LayoutsInflateTest.class.getResource("/com/obsavex/clear/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.obsavex.clear.databinding." + name.replace(".class", ""));
            // a fresh activity each time: layouts holding <fragment> tags add them to its fragment manager
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // With the app theme set, layouts that refer to theme attributes can resolve them.
            activity.setTheme(R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(activity);
            FrameLayout parent = new FrameLayout(activity);
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
                }
                assertTrue(((ViewBinding) binding).getRoot() != null);
                count++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // The deepest cause is reported, since reflection and inflation wrap the actual
                // error.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // This makes sure the loop actually found the bindings, so zero failures cannot come from
        // an empty scan.
        assertTrue(count > 200);
    }
}
