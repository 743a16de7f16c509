/*
 * Adapts an Android SQLiteStatement to the SqliteStatement interface. The superclass gets the same
 * object, and executeInsert and executeUpdateDelete pass straight through, returning the new row
 * id and the affected-row count.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import sqlite.SqliteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqliteStatement {
  public final SQLiteStatement statement;

  public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
    super(sQLiteStatement);
    this.statement = sQLiteStatement;
  }

  @Override
  public final long executeInsert() {
    return this.statement.executeInsert();
  }

  @Override
  public final int executeUpdateDelete() {
    return this.statement.executeUpdateDelete();
  }
}
