/*
 * Inflates every layout known to the data-binding mapper, and a list of plain layouts, in the
 * app's theme. Faults are collected and asserted once, so a single run reports every broken
 * layout. For bound layouts it checks the generated class by name, and that every public view
 * field, including those of included bindings, is non-null. For plain layouts it checks that each
 * listed id finds a view of the expected type.
 */
package com.nordevel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.AppTest;
import com.nordevel.DataBinderMapperImpl;
import com.nordevel.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Every screen, row and dialog starts by inflating its layout: a bound layout through DataBindingUtil
 * into the Binding the mapper names, a plain one through LayoutInflater, both in the app's theme.
 */
public class LayoutsTest extends AppTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewBound() throws Exception {
    // The theme wrapper lets theme attributes in the layouts resolve as they do in the app.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
    // Adding a layout to data binding or removing one changes this count, and the test fails here
    // until the number is updated.
    assertEquals(47, layouts.size());
    List<String> faults = new ArrayList<>();
    for (int i = 0; i < layouts.size(); i++) {
      // The keys are layout resource ids; the entry name is a snake-case name such as
      // custom_layout.
      String name = app.getResources().getResourceEntryName(layouts.keyAt(i));
      StringBuilder type = new StringBuilder("com.nordevel.databinding.");
      // The name becomes Pascal case, so custom_layout becomes CustomLayout, and "BindingImpl" is
      // appended for the comparison below.
      for (String part : name.split("_")) {
        type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      try {
        // With a null parent and no attach, the binding's root stands alone.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
        // A null binding, or one of another class, means the mapper pairs this layout with an
        // unexpected binding.
        if (binding == null || !binding.getClass().getName().equals(type + "BindingImpl")) {
          faults.add(name + ": bound as " + (binding == null ? null : binding.getClass().getName()));
        } else {
          collectUnbound(name, binding, faults);
        }
      } catch (RuntimeException e) {
        // Catching the exception lets the remaining layouts still be tried.
        faults.add(name + ": " + e);
      }
    }
    // The message lists every fault, one per line.
    assertTrue(String.join("\n", faults), faults.isEmpty());
  }

  /** Adds each public view field of the binding (and of the bindings of its includes) left null. */
  private static void collectUnbound(String path, ViewDataBinding binding, List<String> faults)
      throws IllegalAccessException {
    // The Impl class extends the generated Binding class, which declares the view fields, so the
    // fields are read from the superclass.
    for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
      int modifiers = field.getModifiers();
      // Only public final instance fields are checked, which covers the views and the included
      // bindings.
      if (!Modifier.isPublic(modifiers) || !Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) {
        continue;
      }
      Object value = field.get(binding);
      if (value == null) {
        faults.add(path + "." + field.getName() + " is null");
      } else if (value instanceof ViewDataBinding) {
        // An included layout has its own binding, so the check recurses with a dotted path such as
        // layout.include.view.
        collectUnbound(path + "." + field.getName(), (ViewDataBinding) value, faults);
      }
    }
  }

  @Test
  public void plainLayoutsInflateWithTheViewsTheCodeLooksUp() {
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    Map<Integer, Object[]> layouts = new LinkedHashMap<>();
    // An empty array checks only that the layout inflates.
    layouts.put(R.layout.activity_splash, new Object[] {});
    // Each array alternates an id with the class its view must be.
    layouts.put(R.layout.activity_back_up, new Object[] {
        R.id.toolbar, Toolbar.class, R.id.backupbtn, View.class, R.id.textmsg, View.class});
    layouts.put(R.layout.custom_layout, new Object[] {
        R.id.imageView, ImageView.class, R.id.sub_text, TextView.class});
    layouts.put(R.layout.custom_loader, new Object[] {
        R.id.custom_loader, AVLoadingIndicatorView.class, R.id.loader_text, TextView.class});
    layouts.put(R.layout.dialog_rating, new Object[] {
        R.id.tvRateUsBtn, TextView.class, R.id.ivCancel, ImageView.class});
    layouts.put(R.layout.dialog_success, new Object[] {
        R.id.tvTitle, TextView.class, R.id.tvMessage, TextView.class, R.id.tvBtnPositive, TextView.class});
    layouts.put(R.layout.dialog_warning, new Object[] {
        R.id.tvMessage, TextView.class, R.id.tvBtnPositive, TextView.class});
    layouts.put(R.layout.dialoge_confirmation, new Object[] {
        R.id.tvTitle, TextView.class, R.id.tvMessage, TextView.class, R.id.ivBtnNegative, ImageView.class,
        R.id.tvBtnPositive, TextView.class, R.id.ivIcon, ImageView.class});
    layouts.put(R.layout.fragment_share_dialog, new Object[] {R.id.ivAppIcon, ImageView.class});
    layouts.put(R.layout.adapter_selection_dialog, new Object[] {
        R.id.itemText, TextView.class, R.id.tickbox, ImageButton.class});
    List<String> faults = new ArrayList<>();
    for (Map.Entry<Integer, Object[]> layout : layouts.entrySet()) {
      String name = app.getResources().getResourceEntryName(layout.getKey());
      try {
        View root = inflater.inflate(layout.getKey(), null);
        Object[] views = layout.getValue();
        // The loop steps by two through the id and class pairs.
        for (int i = 0; i < views.length; i += 2) {
          View view = root.findViewById((Integer) views[i]);
          // isInstance(null) is false, so an id missing from the layout is reported as "is null".
          if (!((Class<?>) views[i + 1]).isInstance(view)) {
            faults.add(name + ": " + app.getResources().getResourceEntryName((Integer) views[i])
                + " is " + view + ", wanted " + ((Class<?>) views[i + 1]).getSimpleName());
          }
        }
      } catch (RuntimeException e) {
        faults.add(name + ": " + e);
      }
    }
    // ArrayAdapter shows its items in these layouts' roots, which must be TextViews.
    for (int spinner : new int[] {R.layout.custom_spinner, R.layout.custom_spinner_dropdown}) {
      if (!(inflater.inflate(spinner, null) instanceof TextView)) {
        faults.add(app.getResources().getResourceEntryName(spinner) + ": root is not a TextView");
      }
    }
    assertTrue(String.join("\n", faults), faults.isEmpty());
  }
}
