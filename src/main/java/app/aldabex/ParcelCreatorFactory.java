/*
 * Acts as one Parcelable.Creator for many types. The type code, fixed at construction, chooses
 * both the object createFromParcel builds and the array newArray returns, so the two switches must
 * keep the same mapping. Codes outside 0 to 22 fall through to ImageWallpaperInfo. Some codes
 * delegate to an existing CREATOR or a Parcel constructor, and codes 6 to 9 decode SafeParcel
 * tagged fields. Code 18 reads all of its fields directly, and codes 19 to 22 read further fields
 * after the Parcel constructor. Each reader must consume fields in exactly the order and form in
 * which its writer wrote them.
 */
package app.aldabex;

import dramerex.dt0;
import dramerex.ft0;
import dramerex.we0;
import dramerex.wl0;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Status;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.newtoncradle.NewtonCradleItem;
import com.liveeffectlib.rgbLight.BreathLightItem;
import com.liveeffectlib.rgbLight.RGBLightItem;

import java.util.ArrayList;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Selects the branch in both methods; it is set once and never changed.
     */
    public final int type;

    public ParcelCreatorFactory(int kind) {
        this.type = kind;
    }

    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        switch (this.type) {
            case 0:
                // Codes 0 to 5 and 10 to 17 hand the whole parcel to a Parcel constructor or an
                // existing CREATOR, which owns the field order.
                return new IconMarkBean(parcel);
            case 1:
                return AndroidProcess.CREATOR.createFromParcel(parcel);
            case 2:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            case 3:
                return Stat.CREATOR.createFromParcel(parcel);
            case 4:
                return Status.CREATOR.createFromParcel(parcel);
            case 5:
                return new LiveEffectItem(parcel);
            case 6:
                // validateObjectHeader returns the parcel position where this object ends, and the
                // loop reads tagged fields until it reaches that position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String text2 = null;
                String text = null;
                // Each field starts with a header holding its id and size. Ids 1 to 3 map to an
                // int and two strings, and any other id is skipped by its size, so extra fields
                // from a writer are tolerated.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // getFieldId extracts the id from the header; the same header is then passed
                    // to each read so that it can check the field's size.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                // Throws if the loop stopped anywhere other than the recorded end, so a damaged
                // length is caught.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Fields absent from the parcel keep their defaults, 0 and null. Field 2 is passed
                // before field 3.
                return new dt0(number, text2, text);
            case 7:
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                int number2 = 0;
                byte[] byteArray = null;
                // Same scheme: field 1 is an int, field 2 is a byte array, and other ids are
                // skipped.
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        number2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        byteArray = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                return new ft0(number2, byteArray);
            case 8:
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                String string = null;
                // Only field 1, a string, is read; if it is missing, the value stays null.
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        string = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                return new we0(string);
            case 9:
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                int number3 = 0;
                // Here field 1 is the string and field 2 the int, the reverse of code 6.
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        string2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number3 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                return new wl0(string2, number3);
            case 10:
                return new IconMaskOption(parcel);
            case 11:
                return new com.facebook.ads.internal.util.parcelable.WrappedParcelable(parcel);
            case 12:
                return new IconShapeOption(parcel);
            case 13:
                return AndroidProcess.CREATOR.createFromParcel(parcel);
            case 14:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            case 15:
                return Stat.CREATOR.createFromParcel(parcel);
            case 16:
                return Status.CREATOR.createFromParcel(parcel);
            case 17:
                return new com.midelor.compat.ComponentKey(parcel);
            case 18: {
                // Reads the position first, then the component key, passing the key's class loader
                // so the nested parcelable can be found.
                FreeStyleAppInfo info = new FreeStyleAppInfo();
                info.position = -1;
                info.position = parcel.readInt();
                info.componentKey = (ComponentKey) parcel.readParcelable(ComponentKey.class.getClassLoader());
                return info;
            }
            case 19: {
                // After the Parcel constructor, enabled, scale and color follow in that order. A
                // boolean travels as one byte, with nonzero meaning true.
                NewtonCradleItem item = new NewtonCradleItem(parcel);
                item.enabled = parcel.readByte() != 0;
                item.scale = parcel.readFloat();
                item.color = parcel.readInt();
                return item;
            }
            case 20: {
                BreathLightItem item = new BreathLightItem(parcel);
                // These defaults are all overwritten below. The read order colors, size, scale,
                // duration, enabled, speed, press colour, mode, interval, breath parameters must
                // match the write order.
                item.duration = 4000;
                item.size = 32;
                item.scale = 0.8F;
                item.colors = parcel.createIntArray();
                item.size = parcel.readInt();
                item.scale = parcel.readFloat();
                item.duration = parcel.readInt();
                item.enabled = parcel.readByte() != 0;
                item.speed = parcel.readInt();
                item.pressColor = parcel.readInt();
                item.mode = parcel.readInt();
                item.timeInterval = parcel.readInt();
                item.breathParams = parcel.createFloatArray();
                return item;
            }
            case 21: {
                RGBLightItem item = new RGBLightItem(parcel);
                // The reads below overwrite these defaults. They take lightType, colors, mode,
                // line width, line length, corner radius, dashed, width, height, speed, both
                // offsets and enabled, in that order.
                item.lineWidth = 30;
                item.lineLength = 30;
                item.cornerRadius = 20;
                item.dashed = false;
                item.width = 300;
                item.height = 300;
                item.speed = 100;
                item.offsetX = 50;
                item.offsetY = 50;
                item.lightType = parcel.readInt();
                item.colors = parcel.createIntArray();
                item.mode = parcel.readInt();
                item.lineWidth = parcel.readInt();
                item.lineLength = parcel.readInt();
                item.cornerRadius = parcel.readInt();
                item.dashed = parcel.readByte() != 0;
                item.width = parcel.readInt();
                item.height = parcel.readInt();
                item.speed = parcel.readInt();
                item.offsetX = parcel.readInt();
                item.offsetY = parcel.readInt();
                item.enabled = parcel.readByte() != 0;
                return item;
            }
            case 22: {
                CurrentWallpaperInfoVN vn = new CurrentWallpaperInfoVN(parcel);
                // readStringList fills the new list assigned to c; h, d, g, e and f then follow in
                // that order.
                parcel.readStringList(vn.c = new ArrayList<>());
                vn.h = parcel.readInt();
                vn.d = parcel.readString();
                vn.g = parcel.readString();
                vn.e = parcel.readInt();
                vn.f = parcel.readInt();
                return vn;
            }
            default:
                // Any code not listed, including negative ones, builds an ImageWallpaperInfo.
                return new ImageWallpaperInfo(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new com.android.customization.model.decorator.IconMarkBean[size];
            case 1:
                return new com.jaredrummler.android.processes.models.AndroidProcess[size];
            case 2:
                return new com.jaredrummler.android.processes.models.ControlGroup[size];
            case 3:
                return new com.jaredrummler.android.processes.models.Stat[size];
            case 4:
                return new Status[size];
            case 5:
                return new com.liveeffectlib.LiveEffectItem[size];
            case 6:
                return new dt0[size];
            case 7:
                return new ft0[size];
            case 8:
                return new we0[size];
            case 9:
                return new wl0[size];
            case 10:
                return new com.android.customization.model.mask.IconMaskOption[size];
            case 11:
                return new com.facebook.ads.internal.util.parcelable.WrappedParcelable[size];
            case 12:
                return new IconShapeOption[size];
            case 13:
                return new AndroidProcess[size];
            case 14:
                return new ControlGroup[size];
            case 15:
                return new Stat[size];
            case 16:
                return new Status[size];
            case 17:
                return new com.midelor.compat.ComponentKey[size];
            case 18:
                return new com.midelor.freestyle.util.FreeStyleAppInfo[size];
            case 19:
                return new NewtonCradleItem[size];
            case 20:
                return new BreathLightItem[size];
            case 21:
                return new RGBLightItem[size];
            case 22:
                return new com.android.wallpaper.model.CurrentWallpaperInfoVN[size];
            default:
                return new com.android.wallpaper.model.ImageWallpaperInfo[size];
        }
    }
}
