/*
 * Tests that icon decorations saved through the store reach its content provider and parse back,
 * and how the parser handles single objects, nameless entries and bad input. The callback counts
 * successes and errors in a shared array, which the first test checks after two saves. saved()
 * reads the name column of the first row in the table the store maps a key to.
 */
package app.aldabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import app.model.SuccessCallback;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconDecoratorStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * results[0] counts onSuccess calls and results[1] counts onError calls.
     */
    private final int[] results = new int[2];
    private final SuccessCallback callback = new SuccessCallback() {
        public void onSuccess() {
            results[0]++;
        }

        public void onError(Throwable th) {
            results[1]++;
        }
    };

    private String saved(IconDecoratorStore store, String key) {
        // The table comes from the store helper's mapping of the key, and the assertion fails if
        // that table has no row.
        try (Cursor cursor = context.getContentResolver().query(store.dbHelper.store.getTableName(key), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow("name"));
        }
    }

    @Test
    public void savedDecoratorsParseBackFromTheProvider() {
        IconDecoratorStore store = IconDecoratorStore.getInstance(context);
        IconMarkBean bean = new IconMarkBean();
        bean.tag = "dec";
        bean.data = new String[]{"a.png"};
        IconDecOption option = new IconDecOption("hearts", bean);
        option.index = 0;
        option.decScale = 0.8f;
        ArrayList<IconDecOption> options = new ArrayList<>();
        options.add(option);

        // With preview off, the save goes under icon_decorator_name. The preview save below goes
        // under icon_decorator_name_preview.
        store.preview = false;
        store.saveDecorators(options, callback);
        ArrayList read = IconOptionParser.parseIconDecs(saved(store, "icon_decorator_name"));
        assertEquals(1, read.size());
        IconDecOption readOption = (IconDecOption) read.get(0);
        assertEquals(option, readOption);
        assertEquals(0.8f, readOption.decScale, 0f);
        assertEquals("a.png", readOption.iconMarkBean.data[0]);

        store.preview = true;
        // Saving a null list still succeeds, and it is stored as an empty JSON array.
        store.saveDecorators(null, callback);
        assertEquals("[]", saved(store, "icon_decorator_name_preview"));
        // Two saves give two successes and no errors.
        assertEquals(2, results[0]);
        assertEquals(0, results[1]);
    }

    @Test
    public void parsingTakesOneObjectAndDropsNamelessOrBrokenEntries() {
        assertEquals(1, IconOptionParser.parseIconDecs("{\"dec_name\":\"one\"}").size());
        // The middle entry has no dec_name, so it is dropped. An entry with no icon_dec_index
        // reads as index -1.
        ArrayList list = IconOptionParser.parseIconDecs("[{\"dec_name\":\"a\"},{\"dec_scale\":1},{\"dec_name\":\"b\",\"icon_dec_index\":2}]");
        assertEquals(2, list.size());
        assertEquals(-1, ((IconDecOption) list.get(0)).index);
        assertEquals(2, ((IconDecOption) list.get(1)).index);
        // Text that does not parse gives an empty list; it does not throw.
        assertEquals(0, IconOptionParser.parseIconDecs("not json").size());
        // The bare number 3 is skipped as an entry. For icon backs, an empty object gives no
        // entries, while a single named decoration object gives one.
        assertEquals(1, IconOptionParser.parseIconBacks("[{\"iconback_name\":\"x\"},3]").size());
        assertEquals(0, IconOptionParser.parseIconBacks("{}").size());
    }
}
