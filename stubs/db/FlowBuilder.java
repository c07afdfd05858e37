package db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/** Room's query flow as the app's loaders call it: outside a transaction, re-run when a table changes. */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static Flow createFlow(RoomDatabase database, String[] tableNames, Callable callable) {
        return CoroutinesRoom.Companion.createFlow(database, false, tableNames, callable);
    }
}
