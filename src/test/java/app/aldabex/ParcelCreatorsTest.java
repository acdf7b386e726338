/*
 * Checks that parcelable models survive a write and read through a Parcel. The cases are icon
 * options and live-effect items, subclasses built from a seed Parcel, and the safe-parcel and
 * wallpaper-info types with their creators. roundTrip writes with writeParcelable, rewinds, and
 * reads back through the class's loader. It also asserts that the read consumed exactly the bytes
 * written, so a field that is written but not read, or read but not written, fails there even when
 * the compared fields match.
 */
package app.aldabex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.liveeffectlib.particle.PictureParticleItem;
import com.liveeffectlib.rgbLight.BreathLightItem;
import com.liveeffectlib.rgbLight.RGBLightItem;
import com.liveeffectlib.wallpaper.WallpaperItem;

import dramerex.qh2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /** Written and read back as Android does, through the class's CREATOR. */
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // The read must start from position 0. Reading from the end of the written data would find
        // nothing.
        parcel.setDataPosition(0);
        T read = parcel.readParcelable(value.getClass().getClassLoader());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void iconOptionsAndLiveItemsComeBackAsTheyWent() {
        IconMarkBean bean = new IconMarkBean();
        bean.tag = "dec";
        bean.previewUrl = "p.png";
        bean.data = new String[]{"a.png", "b.png"};
        IconDecOption option = new IconDecOption("stars", bean);
        option.decScale = 0.5f;
        option.offsetX = 3f;
        option.offsetY = -2f;
        option.index = 1;
        option.setPrimeTag(true);
        IconDecOption read = roundTrip(option);
        // Beyond equals, scale, offset, the prime flag and the data array are each checked after
        // the trip.
        assertEquals(option, read);
        assertEquals(0.5f, read.decScale, 0f);
        assertEquals(-2f, read.offsetY, 0f);
        assertTrue(read.isPrime);
        assertArrayEquals(bean.data, read.iconMarkBean.data);

        WallpaperItem item = new WallpaperItem();
        item.name = "rain";
        item.layers = new String[]{"l1"};
        item.updateTime = 7L;
        item.isPrime = true;
        WallpaperItem readItem = roundTrip(item);
        assertEquals("rain", readItem.name);
        assertArrayEquals(item.layers, readItem.layers);
        assertEquals(7L, readItem.updateTime);
        assertTrue(readItem.isPrime);
    }

    @Test
    public void subclassFieldsFollowTheFieldsTheConstructorReads() {
        // One string is written as the seed. Each subclass constructor below reads it as the item
        // name, as getName() on the read-back particle item shows.
        Parcel seed = Parcel.obtain();
        seed.writeString("particles");
        seed.setDataPosition(0);
        // Fields set after construction must be written by writeToParcel and read back by the
        // creator in the same order, or the values or the byte count check will differ.
        PictureParticleItem particles = new PictureParticleItem(seed);
        particles.particleNumber = 30;
        particles.isRandom = true;
        particles.maxSize = 9;
        particles.imagePath = "/p.png";
        PictureParticleItem read = roundTrip(particles);
        assertEquals("particles", read.getName());
        assertEquals(30, read.particleNumber);
        assertTrue(read.isRandom);
        assertEquals(9, read.maxSize);
        assertEquals("/p.png", read.imagePath);

        // Rewinding lets the same name string feed each constructor in turn.
        seed.setDataPosition(0);
        RGBLightItem light = new RGBLightItem(seed);
        light.colors = new int[]{1, 2};
        light.offsetY = 11;
        light.dashed = true;
        RGBLightItem readLight = roundTrip(light);
        assertArrayEquals(light.colors, readLight.colors);
        assertEquals(11, readLight.offsetY);
        assertTrue(readLight.dashed);

        seed.setDataPosition(0);
        BreathLightItem breath = new BreathLightItem(seed);
        breath.speed = 3;
        breath.pressColor = 0xFF00FF00;
        breath.mode = 1;
        breath.timeInterval = 800;
        breath.breathParams = new float[]{0.2f, 0.9f};
        BreathLightItem readBreath = roundTrip(breath);
        assertEquals(3, readBreath.speed);
        assertEquals(0xFF00FF00, readBreath.pressColor);
        assertEquals(1, readBreath.mode);
        assertEquals(800, readBreath.timeInterval);
        assertArrayEquals(breath.breathParams, readBreath.breathParams, 0f);

        // For the current wallpaper info, the seed is overwritten from the start with a null
        // parcelable, which its constructor reads in place of a name.
        seed.setDataPosition(0);
        seed.writeParcelable(null, 0);
        seed.setDataPosition(0);
        CurrentWallpaperInfoVN current = new CurrentWallpaperInfoVN(seed);
        current.c = Arrays.asList("by me");
        current.d = "url";
        current.h = 2;
        current.f = 5;
        CurrentWallpaperInfoVN readCurrent = roundTrip(current);
        assertEquals(current.c, readCurrent.c);
        assertEquals("url", readCurrent.d);
        assertEquals(2, readCurrent.h);
        assertEquals(5, readCurrent.f);
        // The seed is recycled only after its last constructor has read it.
        seed.recycle();
    }

    @Test
    public void safeParcelFieldsAreMatchedByIdAndOtherTypesFallToTheDefault() {
        // The constructor arguments fill width, height, requestWidth, imageUrl and clickUrl in
        // that order, and each must come back by its safe-parcel field id.
        qh2 image = roundTrip(new qh2(320, 50, 640, "img", "click"));
        assertEquals(320, image.width);
        assertEquals(50, image.height);
        assertEquals(640, image.requestWidth);
        assertEquals("img", image.imageUrl);
        assertEquals("click", image.clickUrl);

        Uri uri = Uri.parse("https://wallpapers.example/1.jpg");
        // Only the class is compared here: a network wallpaper must come back as
        // NetworkWallpaperInfo, not as another wallpaper-info type.
        assertEquals(NetworkWallpaperInfo.class, roundTrip(new NetworkWallpaperInfo(uri)).getClass());
        assertEquals(uri, roundTrip(new ImageWallpaperInfo(uri)).uri);
        // Creators made with ids -1 and 99 still build arrays; the assertions fix which element
        // type each of these ids gives.
        assertEquals(NetworkWallpaperInfo[].class, new ModelParcelCreator(-1).newArray(2).getClass());
        assertEquals(ImageWallpaperInfo[].class, new ParcelCreatorFactory(99).newArray(2).getClass());
    }
}
