/*
 * Compiled program that runs either an update/delete returning an int or an insert returning a
 * long.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
