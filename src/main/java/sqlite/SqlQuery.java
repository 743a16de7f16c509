/*
 * Query text paired with a callback that binds its arguments onto a program.
 */
package sqlite;

public interface SqlQuery {
    String getSql();

    void bindTo(SqliteProgram sqliteStatement);
}
