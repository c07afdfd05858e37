package db;

import androidx.room.RoomSQLiteQuery;

/** Room's query factory as the app's loaders call it: the argument count first, then the SQL. */
public final class SqlQuery {
    private SqlQuery() {
    }

    public static RoomSQLiteQuery create(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
