/*
 * Finds the binding classes by listing the directory that holds ToolbarBinding's compiled class,
 * then loads each one by the test's own package name. Each binding is inflated with the activity's
 * themed inflater, then measured and laid out at 480 by 800. Failures are collected instead of
 * thrown, so one run reports every broken layout in a single assertion message. Two layouts that
 * have no binding class are then inflated directly.
 */
package com.quabedex.parentportal.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.quabedex.parentportal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout through its binding class and lays it out, so a view of another class than
 * the binding casts to, a missing id, include or data-binding tag fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

  @Test
  public void everyLayoutInflatesThroughItsBinding() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
    // The theme is set before the inflater is taken, so theme attributes that the layouts
    // reference resolve.
    activity.setTheme(R.style.AppTheme);
    LayoutInflater inflater = activity.getLayoutInflater();
    // Reading the compiled output directory means a binding added later is picked up without
    // editing the test.
    File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI())
        .getParentFile();
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String file : dir.list()) {
      if (!file.endsWith("Binding.class")) {
        continue;
      }
      // The ".class" suffix is cut off, so ToolbarBinding.class becomes the class name
      // ToolbarBinding in this package.
      Class<?> binding = Class.forName(getClass().getPackage().getName() + "."
          + file.substring(0, file.length() - ".class".length()));
      try {
        View root;
        try {
          root = ((ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
              .invoke(null, inflater)).getRoot();
        } catch (NoSuchMethodException mergeRoot) {
          root = new FrameLayout(activity);
          Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
          inflate.invoke(null, inflater, root);
        }
        root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        inflated++;
      } catch (InvocationTargetException e) {
        failures.add(binding.getSimpleName() + ": " + e.getCause());
      } catch (RuntimeException e) {
        failures.add(binding.getSimpleName() + ": " + e);
      }
    }
    // The two dialogs have no binding class; their code looks their views up by id.
    for (int layout : new int[] {R.layout.dialog_add_registration_code,
        R.layout.dialog_prompt_trip_alert_zone}) {
      inflater.inflate(layout, null);
      inflated++;
    }
    // The message joins every failure with a newline, so a failing run lists each broken binding.
    assertEquals(String.join("\n", failures), 0, failures.size());
    System.out.println(inflated + " layouts inflated");
  }
}
