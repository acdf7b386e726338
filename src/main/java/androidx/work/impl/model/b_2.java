package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;

/**
 * Holds two bound arguments for one DAO call chosen by a; invoke supplies the remaining one.
 */
public final class b_2 implements functions.Transform {
    public final Object b;
    public final Object c;
    // Selects which DAO call invoke performs.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        switch (this.a) {
            case 0 -> {
                return DependencyDao_Impl.b((DependencyDao_Impl) this.b, (Dependency) this.c, (SQLiteConnection) object);
            }
            case 1 -> {
                return PreferenceDao_Impl.c((PreferenceDao_Impl) this.b, (Preference) this.c, (SQLiteConnection) object);
            }
            case 2 -> {
                return SystemIdInfoDao_Impl.e((SystemIdInfoDao_Impl) this.b, (SystemIdInfo) this.c, (SQLiteConnection) object);
            }
            // Here b is the Data and c the String, not a DAO and entity.
            case 3 -> {
                return WorkSpecDao_Impl.R((Data) this.b, (String) this.c, (SQLiteConnection) object);
            }
            case 4 -> {
                return WorkSpecDao_Impl.b((WorkSpecDao_Impl) this.b, (WorkSpec) this.c, (SQLiteConnection) object);
            }
            case 5 -> {
                // Roles differ from the other branches: c holds the connection and the input must
                // be an ArrayMap.
                return WorkSpecDao_Impl.n((WorkSpecDao_Impl) this.b, (SQLiteConnection) this.c, (ArrayMap) object);
            }
            default -> {
                return WorkTagDao_Impl.a((WorkTagDao_Impl) this.b, (WorkTag) this.c, (SQLiteConnection) object);
            }
        }
    }

    /**
     * The selector comes first here, unlike the other holders' constructors.
     */
    public b_2(int n, Object object, Object object2) {
        this.a = n;
        this.b = object;
        this.c = object2;
    }
}
