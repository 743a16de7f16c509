/*
 * Adapts an Android SQLiteStatement to StatementPort. The parent adapter receives the statement as
 * its program, and insert and update/delete execution are forwarded to that same object, returning
 * its row id or affected-row count unchanged.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import db.StatementPort;

public final class SqliteStatementAdapter extends SqliteProgramAdapter implements StatementPort {
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
