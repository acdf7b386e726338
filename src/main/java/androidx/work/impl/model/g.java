package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

public final class g implements functions.Transform {
    public final String c;
    public final int b;
    // Selects which DAO call invoke performs.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            case 0 ->
                    SystemIdInfoDao_Impl.a(this.c, this.b, (SQLiteConnection) object);
            case 1 ->
                    WorkSpecDao_Impl.f(this.c, this.b, (SQLiteConnection) object);
            default ->
                    WorkSpecDao_Impl.A(this.c, this.b, (SQLiteConnection) object);
        };
    }

    /**
     * The first int is stored as b and passed to the call; n2 only selects the branch, so swapping
     * them changes both.
     */
    public g(String string, int n, int n2) {
        this.a = n2;
        this.c = string;
        this.b = n;
    }

    /**
     * Always selects WorkSpecDao_Impl.f; note the int comes first here.
     */
    public g(int n, String string) {
        this.a = 1;
        this.b = n;
        this.c = string;
    }
}
