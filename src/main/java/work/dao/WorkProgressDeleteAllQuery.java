/*
 * SQL that removes every WorkProgress row; WorkProgressDaoImpl.deleteAll runs it.
 */
package work.dao;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class WorkProgressDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
