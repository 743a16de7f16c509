/*
 * Binds a WorkName into an insert that ignores conflicting rows. The name binds to position 1 and
 * is written as NULL when absent; the work spec id binds to position 2 through bindString with no
 * null branch.
 */
package work.dao;

import room.EntityInsertionAdapter;
import room.RoomDatabase;

import sqlite.SqliteStatement;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // INSERT OR IGNORE makes a duplicate row a silent no-op rather than an error.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SqliteStatement sqliteStatement, Object obj) {
        WorkName workName = (WorkName) obj;
        String str = workName.name;
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
        sqliteStatement.bindString(2, workName.workSpecId);
    }

    public WorkNameInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
