/*
 * Checks the generated data binding mapper for the launcher module. Every plain layout key in its
 * lookup table is inflated under the launcher theme, and each binding class must match the layout
 * name. The mapper must also pick the landscape binding from a view tag, reject mismatched or
 * missing tags, and return null or 0 for layouts it does not handle.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.databinding.ThemeIconShapeLayoutBindingLandImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Turns a layout name into a binding class name: theme_icon_shape_layout gives
     * ThemeIconShapeLayoutBindingImpl. A word left empty by a double underscore makes charAt(0)
     * throw.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String word : layout.split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name + "BindingImpl";
    }

    @Test
    public void everyLayoutOfTheLauncherModuleInflatesIntoItsOwnBinding() {
        // The layouts are inflated in the launcher's screens, under its theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(Desk.app(), R.style.LauncherTheme));
        int layouts = 0;
        // The keys are view tags such as layout/launcher_0. Only those starting with layout/ are
        // counted, so layout-land/ variants are left out.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.entrySet()) {
            if (entry.getKey().startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
                String layout = Desk.app().getResources().getResourceEntryName(entry.getValue());
                // The binding class name comes from the layout's resource name, not from the key.
                assertEquals(bindingName(layout), binding.getClass().getSimpleName());
                layouts++;
            }
        }
        // Pins the number of plain layouts, so adding or dropping one fails this test.
        assertEquals(49, layouts);
        View land = new View(Desk.app());
        // The tag alone decides that the landscape binding is returned for the same layout id.
        land.setTag("layout-land/theme_icon_shape_layout_0");
        assertEquals(ThemeIconShapeLayoutBindingLandImpl.class,
                new DataBinderMapperImpl().getDataBinder(null, land, R.layout.theme_icon_shape_layout).getClass());
    }

    @Test
    public void aKnownLayoutNeedsItsTagAndOthersAreLeftToOtherMappers() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(Desk.app());
        // A view with no tag is rejected.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.folder_expand_layout));
        view.setTag("layout/launcher_0");
        // The tag names a different layout than the id asked for, which the mapper refuses with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.folder_expand_layout));
        // The launcher layout is not in this mapper's switch, so it returns null and leaves it to
        // other mappers.
        assertNull(mapper.getDataBinder(null, view, R.layout.launcher));
        // The overload that takes an array of views returns null for this layout.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.folder_expand_layout));
        assertEquals(R.layout.tab_shape_content, mapper.getLayoutId("layout/tab_shape_content_0"));
        // An unknown tag key maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/launcher_0"));
    }
}
