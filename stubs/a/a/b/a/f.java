/*
 * Stand-in, not library code: a small hand-on to Room's SupportSQLiteStatement under the short name
 * that the DAO's binding and delete lines call. Each call passes straight to the statement.
 */
package a.a.b.a;

import android.arch.persistence.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement statement;

    public f(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public int f() {
        return statement.executeUpdateDelete();
    }
}
