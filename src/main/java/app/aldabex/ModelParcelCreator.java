/*
 * Rebuilds parcelled objects of many unrelated types through one Parcelable.Creator, choosing the
 * type by the integer passed at construction. createFromParcel and newArray switch on the same
 * numbers, so each number maps to the same class in both, and any number outside 0 to 22 falls
 * through to NetworkWallpaperInfo. Some branches delegate to a class's own parcel constructor or
 * CREATOR, and two read SafeParcelReader's tagged field format. The rest read untagged values in a
 * fixed sequence that has to match how the objects were written.
 */
package app.aldabex;

import dramerex.qh2;
import dramerex.sh2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.DefaultWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Statm;
import com.liveeffectlib.particle.PictureParticleItem;
import com.liveeffectlib.wallpaper.WallpaperItem;

public final class ModelParcelCreator implements Parcelable.Creator {

    /**
     * Set once per instance and used to pick the branch in both methods, so a creator can only
     * read parcels written by the class its branch expects.
     */
    public final int type;

    public ModelParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new IconDecOption(parcel);
            case 1:
                return new WallpaperColorWrap(parcel);
            case 2:
                return new IconBackOption(parcel);
            case 3:
                // Types 3 to 6 use the same CREATOR objects as types 15 to 18, so either number
                // gives the same result.
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);
            case 4:
                return Cgroup.CREATOR.createFromParcel(parcel);
            case 5:
                return ProcFile.CREATOR.createFromParcel(parcel);
            case 6:
                return Statm.CREATOR.createFromParcel(parcel);
            case 7:
                // validateObjectHeader reads the object header and returns the end offset of its
                // payload. Fields are then read as tagged entries until that offset, so their
                // order in the parcel does not matter, and fields missing from the parcel keep the
                // zero or null defaults set here.
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                int height = 0;
                int width = 0;
                String imageUrl = null;
                String clickUrl = null;
                int requestWidth = 0;
                while (parcel.dataPosition() < objectEnd) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Field ids map as 1 width, 2 height, 3 image URL, 4 click URL and 5 request
                    // width. Unrecognised ids are skipped by their recorded length, so a parcel
                    // with extra fields still parses.
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            width = SafeParcelReader.readInt(parcel, readHeader);
                            continue;
                        case 2:
                            height = SafeParcelReader.readInt(parcel, readHeader);
                            continue;
                        case 3:
                            imageUrl = SafeParcelReader.createString(parcel, readHeader);
                            continue;
                        case 4:
                            clickUrl = SafeParcelReader.createString(parcel, readHeader);
                            continue;
                        case 5:
                            requestWidth = SafeParcelReader.readInt(parcel, readHeader);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            continue;
                    }
                }
                // ensureAtEnd throws if reading did not stop exactly at the end offset.
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // The constructor order differs from the field-id order: the request width from
                // field 5 is passed third, before the two strings.
                return new qh2(width, height, requestWidth, imageUrl, clickUrl);
            case 8:
                // Uses the same tagged format as type 7, with field 1 an int, field 2 a byte array
                // and field 3 an int. For example, a parcel carrying only field 2 yields the array
                // with both ints left at 0.
                int bytesEnd = SafeParcelReader.validateObjectHeader(parcel);
                int firstValue = 0;
                byte[] data = null;
                int lastValue = 0;
                while (parcel.dataPosition() < bytesEnd) {
                    int readHeader2 = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader2);
                    if (fieldId == 1) {
                        firstValue = SafeParcelReader.readInt(parcel, readHeader2);
                    } else if (fieldId == 2) {
                        data = SafeParcelReader.createByteArray(parcel, readHeader2);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader2);
                    } else {
                        lastValue = SafeParcelReader.readInt(parcel, readHeader2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, bytesEnd);
                return new sh2(data, firstValue, lastValue);
            case 9:
                return new IconShadowOption(parcel);
            case 10:
                // From here on, values are read without tags. Each read must follow the writer's
                // order and type exactly, since one mismatched read shifts every later value.
                CropBitmapItem cropBitmapItem = new CropBitmapItem();
                cropBitmapItem.srcPath = parcel.readString();
                cropBitmapItem.cropPath = parcel.readString();
                // Booleans travel as a byte, and any non-zero value is read as true.
                cropBitmapItem.isCropped = parcel.readByte() != 0;
                // A null class loader makes readParcelable fall back to the default loader to find
                // the Uri class.
                cropBitmapItem.uri = (Uri) parcel.readParcelable(null);
                return cropBitmapItem;
            case 11:
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.name = parcel.readString();
                wallpaperItem.title = parcel.readString();
                wallpaperItem.path = parcel.readString();
                // flag starts true and is cleared when the final byte is zero, which gives the
                // same result as the non-zero test used for the other booleans.
                boolean flag = true;
                wallpaperItem.isLocal = parcel.readByte() != 0;
                wallpaperItem.images = parcel.createStringArray();
                wallpaperItem.layers = parcel.createStringArray();
                wallpaperItem.configPath = parcel.readString();
                wallpaperItem.createTime = parcel.readLong();
                wallpaperItem.width = parcel.readInt();
                wallpaperItem.height = parcel.readInt();
                wallpaperItem.type = parcel.readInt();
                wallpaperItem.version = parcel.readInt();
                wallpaperItem.thumbUrl = parcel.readString();
                wallpaperItem.downloadUrl = parcel.readString();
                wallpaperItem.category = parcel.readString();
                wallpaperItem.size = parcel.readLong();
                wallpaperItem.isNew = parcel.readByte() != 0;
                wallpaperItem.updateTime = parcel.readLong();
                if (parcel.readByte() == 0) {
                    flag = false;
                }
                wallpaperItem.isPrime = flag;
                return wallpaperItem;
            case 12:
                return new IconStrokeOption(parcel);
            case 13:
                Image image = new Image();
                image.path = parcel.readString();
                image.time = parcel.readLong();
                image.name = parcel.readString();
                image.id = parcel.readLong();
                return image;
            case 14:
                return new FillModeCustomItem(parcel);
            case 15:
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);
            case 16:
                return Cgroup.CREATOR.createFromParcel(parcel);
            case 17:
                return ProcFile.CREATOR.createFromParcel(parcel);
            case 18:
                return Statm.CREATOR.createFromParcel(parcel);
            case 19:
                HotWordInfo hotWordInfo = new HotWordInfo();
                hotWordInfo.word = parcel.readString();
                hotWordInfo.title = parcel.readString();
                hotWordInfo.url = parcel.readString();
                hotWordInfo.iconUrl = parcel.readString();
                hotWordInfo.packageName = parcel.readString();
                hotWordInfo.type = parcel.readString();
                hotWordInfo.source = parcel.readString();
                hotWordInfo.description = parcel.readString();
                hotWordInfo.extra = parcel.readString();
                return hotWordInfo;
            case 20:
                // The constructor reads its own leading part of the parcel first. The reads below
                // continue from where it stopped, so their correct order depends on that
                // constructor.
                PictureParticleItem pictureParticleItem = new PictureParticleItem(parcel);
                // This value is replaced by the byte read right after particleSize, so it only
                // holds if that read throws.
                pictureParticleItem.isRandom = false;
                pictureParticleItem.particleNumber = parcel.readInt();
                pictureParticleItem.isRotate = parcel.readByte() != 0;
                pictureParticleItem.particleSize = parcel.readFloat();
                pictureParticleItem.isRandom = parcel.readByte() != 0;
                pictureParticleItem.minSize = parcel.readInt();
                pictureParticleItem.maxSize = parcel.readInt();
                pictureParticleItem.imagePath = parcel.readString();
                return pictureParticleItem;
            case 21:
                // As with type 20, the constructor consumes the first part of the parcel, and the
                // three trailing fields are read after it.
                AppResourceWallpaperInfo appResourceWallpaperInfo = new AppResourceWallpaperInfo(
                        parcel);
                appResourceWallpaperInfo.packageName = parcel.readString();
                appResourceWallpaperInfo.thumbResId = parcel.readInt();
                appResourceWallpaperInfo.wallpaperResId = parcel.readInt();
                return appResourceWallpaperInfo;
            case 22:
                return new DefaultWallpaperInfo(parcel);
            // Any type number not listed, including negative ones, produces a
            // NetworkWallpaperInfo.
            default:
                return new NetworkWallpaperInfo(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IconDecOption[i];
            case 1:
                return new WallpaperColorWrap[i];
            case 2:
                return new IconBackOption[i];
            case 3:
                return new AndroidAppProcess[i];
            case 4:
                return new Cgroup[i];
            case 5:
                return new ProcFile[i];
            case 6:
                return new Statm[i];
            case 7:
                return new qh2[i];
            case 8:
                return new sh2[i];
            case 9:
                return new IconShadowOption[i];

            case 10:
                return new CropBitmapItem[i];
            case 11:
                return new WallpaperItem[i];
            case 12:
                return new IconStrokeOption[i];
            case 13:
                return new Image[i];
            case 14:
                return new FillModeCustomItem[i];
            case 15:
                return new AndroidAppProcess[i];
            case 16:
                return new Cgroup[i];
            case 17:
                return new ProcFile[i];
            case 18:
                return new Statm[i];
            case 19:
                return new HotWordInfo[i];
            case 20:
                return new PictureParticleItem[i];
            case 21:
                return new AppResourceWallpaperInfo[i];
            case 22:
                return new DefaultWallpaperInfo[i];
            default:
                return new NetworkWallpaperInfo[i];
        }
    }
}
