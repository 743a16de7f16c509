/*
 * SQL that deletes the progress rows of one work spec id, bound at placeholder 1.
 */
package work.dao;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class WorkProgressDeleteBySpecIdQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }

    public WorkProgressDeleteBySpecIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
