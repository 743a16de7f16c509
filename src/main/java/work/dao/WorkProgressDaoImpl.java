/*
 * Implements WorkProgressDao against the work database. It holds one insertion adapter and two
 * reusable delete statements, all built once in the constructor. Each method first asserts it is
 * off the main thread and then runs inside its own transaction. The delete methods acquire their
 * shared statement and release it in a finally block.
 */
package work.dao;

import androidx.work.impl.WorkDatabase_Impl;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

import sqlite.SqliteStatement;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final WorkDatabase_Impl __db;
    public final WorkProgressDeleteAllQuery __preparedStmtOfDeleteAll;
    public final WorkProgressDeleteBySpecIdQuery __preparedStmtOfDeleteByWorkSpecId;
    public final WorkProgressInsertionAdapter insertionAdapterOfWorkProgress;

    public WorkProgressDaoImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.__db = workDatabase_Impl;
        this.insertionAdapterOfWorkProgress = new WorkProgressInsertionAdapter(workDatabase_Impl);
        this.__preparedStmtOfDeleteByWorkSpecId = new WorkProgressDeleteBySpecIdQuery(workDatabase_Impl);
        this.__preparedStmtOfDeleteAll = new WorkProgressDeleteAllQuery(workDatabase_Impl);
    }

    @Override
    public void deleteByWorkSpecId(String str) {
        RoomDatabase roomDatabase = this.__db;
        // This throws when called on the main thread, before any statement is acquired.
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfDeleteByWorkSpecId;
        SqliteStatement acquire = sharedSQLiteStatement.acquire();
        // A null id binds as NULL. Because work_spec_id=NULL is never true in SQL, that call
        // deletes no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The delete commits only if setTransactionSuccessful is reached. An exception skips it,
        // so endTransaction rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // The release stays in finally so the shared statement can be reused even after a
            // failed update.
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override
    public void insert(WorkProgress progress) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The adapter binds the row, whose progress is serialised to a blob, and runs INSERT
            // OR REPLACE inside this transaction.
            this.insertionAdapterOfWorkProgress.insert(progress);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfDeleteAll;
        // No parameters are bound, since the query has no placeholders.
        SqliteStatement acquire = sharedSQLiteStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
