package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

/**
 * Binds a string, list and DAO; a of 0 or 1 picks K or L, any other value picks M.
 */
public final class i implements functions.Transform {
    public final String b;
    public final List c;
    public final WorkSpecDao_Impl d;
    // Selects which DAO call invoke performs.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            case 0 ->
                    WorkSpecDao_Impl.K(this.b, this.c, this.d, (SQLiteConnection) object);
            case 1 ->
                    WorkSpecDao_Impl.L(this.b, this.c, this.d, (SQLiteConnection) object);
            default ->
                    WorkSpecDao_Impl.M(this.b, this.c, this.d, (SQLiteConnection) object);
        };
    }

    /**
     * The list is stored as given and read only when invoke runs.
     */
    public i(String string, List list, WorkSpecDao_Impl workSpecDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = list;
        this.d = workSpecDao_Impl;
    }
}
