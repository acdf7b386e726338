/*
 * Checks two things the studio relies on. ConfigState's built-in pack must map each app component
 * to drawable names that all load from the app's own resources. The frame item layout must inflate
 * through DataBindingUtil into ItemFrameBinding with its views bound.
 */
package com.galnerel.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import databinding.ItemFrameBinding;
import iconpack.ConfigState;

/**
 * Rules the icon studio's jobs rest on while their screens wait for the core: the built-in icon
 * pack that a created pack copies, and the bindings found by module.
 */
@RunWith(RobolectricTestRunner.class)
public class IconStudioTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void builtInAppfilterNamesTheDrawablesOfEachApp() {
        ConfigState pack = new ConfigState(context);
        Map<String, List<String>> appToUris = pack.getAppToUris();
        // The launcher's component maps to exactly one drawable name.
        assertEquals(Collections.singletonList("lib_icon_launcher"),
                appToUris.get("ComponentInfo{com.model.creative.launcher/com.model.creative.launcher.Launcher}"));
        for (List<String> names : appToUris.values()) {
            for (String name : names) {
                // The name is used as the failure message, so a missing drawable is named in the
                // report.
                assertNotNull(name, pack.loadDrawable(context.getResources(), context.getPackageName(), name, null));
            }
        }
        // An unknown name gives null rather than throwing.
        assertNull(pack.loadDrawable(context.getResources(), context.getPackageName(), "no_such_icon", null));
    }

    @Test
    public void frameItemInflatesIntoItsBindingThroughTheModulesMapper() {
        // inflate returns the generated binding class only when the module's mapper knows this
        // layout id.
        ItemFrameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558688, null, false);
        assertNotNull(binding.iv);
        assertNotNull(binding.selectedFrom);
        // The root is tagged with its binding, so the binding can be found again from the view.
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
