/*
 * SQL that removes every tag row of one work spec id; SQLite matches the table name regardless of
 * case.
 */
package work.dao;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class WorkTagDeleteQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }

    public WorkTagDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
