/*
 * Inflates each file under src/main/res/layout through DataBindingUtil and checks every binding
 * that comes back. A layout with no binding yields null and is skipped. For the rest, the
 * generated class must end in BindingImpl, and each public View field declared on its parent
 * binding class must be non-null after inflation. The final count pins how many layouts produce
 * bindings.
 */
package com.lorvera.contactimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the data-binding mapper knows inflates into its *BindingImpl with all views bound. */
@RunWith(AppTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesWithAllBoundViews() throws Exception {
        // The AppTheme wrapper lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent only supplies layout params; attachToRoot is false, so nothing is added to
        // it.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        int mapped = 0;
        // The path is relative to the working directory, so the test must run from the module
        // folder; File.list returns null if the folder is missing.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // The id is read from R.layout by reflection, so a file name with no matching field
            // throws NoSuchFieldException.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(name).getInt(null), parent, false);
            // DataBindingUtil returns null for a layout that is not a data-binding layout.
            if (binding == null) {
                continue;
            }
            mapped++;
            assertTrue(name, binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // Generated XBindingImpl classes extend the abstract XBinding class, which declares
            // the view fields, so the fields are read from the superclass.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // An exact count: adding or removing a data-binding layout means updating this number.
        assertEquals(84, mapped);
    }
}
