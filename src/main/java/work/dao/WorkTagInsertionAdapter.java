/*
 * Binds a WorkTag into INSERT OR IGNORE, so a conflicting row is skipped instead of failing. The
 * tag goes to position 1 and the work spec id to position 2. Each is written as NULL when absent,
 * using the same column order as the query.
 */
package work.dao;

import room.EntityInsertionAdapter;
import room.RoomDatabase;

import sqlite.SqliteStatement;

public final class WorkTagInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SqliteStatement sqliteStatement, Object obj) {
        WorkTag workTag = (WorkTag) obj;
        String str = workTag.tag;
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
        String str2 = workTag.workSpecId;
        if (str2 == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, str2);
        }
    }

    public WorkTagInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
