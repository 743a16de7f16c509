/*
 * Closeable SQLite database handle offering raw SQL execution, cursor queries from SqlQuery
 * objects, transaction control, compiled statements and vacuum.
 */
package sqlite;

import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

    void execSQL(String statement) throws SQLException;

    Cursor query(SqlQuery query);

    boolean inTransaction();

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    SqliteStatement compileStatement(String sql);

    void vacuum();

    boolean isOpen();
}
