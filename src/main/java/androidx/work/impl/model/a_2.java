package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

/**
 * Binds a string argument to one DAO call; a picks it, and invoke supplies the connection.
 */
public final class a_2 implements functions.Transform {
    public final String b;
    // Selects which DAO call invoke performs.
    public final int a;

    /**
     * For a in 0–15 the input must be a SQLiteConnection.
     */
    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            case 0 ->
                    DependencyDao_Impl.c(this.b, (SQLiteConnection) object);
            case 1 ->
                    DependencyDao_Impl.a(this.b, (SQLiteConnection) object);
            case 2 ->
                    DependencyDao_Impl.e(this.b, (SQLiteConnection) object);
            case 3 ->
                    PreferenceDao_Impl.b(this.b, (SQLiteConnection) object);
            case 4 ->
                    WorkNameDao_Impl.b(this.b, (SQLiteConnection) object);
            case 5 ->
                    WorkSpecDao_Impl.O(this.b, (SQLiteConnection) object);
            case 6 ->
                    WorkSpecDao_Impl.e(this.b, (SQLiteConnection) object);
            case 7 ->
                    WorkSpecDao_Impl.p(this.b, (SQLiteConnection) object);
            case 8 ->
                    WorkSpecDao_Impl.U(this.b, (SQLiteConnection) object);
            case 9 ->
                    WorkSpecDao_Impl.T(this.b, (SQLiteConnection) object);
            case 10 ->
                    WorkSpecDao_Impl.o(this.b, (SQLiteConnection) object);
            case 11 ->
                    WorkSpecDao_Impl.D(this.b, (SQLiteConnection) object);
            case 12 ->
                    WorkSpecDao_Impl.u(this.b, (SQLiteConnection) object);
            case 13 ->
                    WorkSpecDao_Impl.k(this.b, (SQLiteConnection) object);
            case 14 ->
                    WorkTagDao_Impl.b(this.b, (SQLiteConnection) object);
            case 15 ->
                    WorkTagDao_Impl.d(this.b, (SQLiteConnection) object);
            // Any other a, negatives included, expects a WorkDatabase instead of a connection, so
            // the caller must pass the database.
            default ->
                    StatusRunnable.b(this.b, (WorkDatabase) object);
        };
    }

    /**
     * The string goes to every branch unchanged, so it must be what the chosen call expects.
     */
    public a_2(String string, int n) {
        this.a = n;
        this.b = string;
    }
}
