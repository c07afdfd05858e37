package app.actionmode;

import tasks.ExecutorTask;

import statements.DaoAdapter;
import statements.DaoStatement;

import executors.WrappedExecutor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.C_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.u_2;

import com.obtarel.hausabible.AppDatabase;

import coroutines.ExecutorDispatcher;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import modes.ModeAdapter;
import modes.ModeCallback;
import modes.ModeHandle;

import collections.SimpleMap;

import menus.CompatMenuItem;

import taskexec.TaskRunner;

/* Each constructor fills the four shared fields for its own use: action mode callbacks, database access or task execution. */
public final class ActionModeWrapper implements TaskRunner, ModeCallback {

    /**
     * The meaning of each field depends on which constructor ran, so the casts in each method are
     * valid only for objects built by the matching constructor.
     */
    public final Object callback;
    public final Object context;

    public final Object menuMap;

    public final Object wrappers;

    /**
     * Action mode constructor: callback is the platform callback, context the Context, wrappers
     * the list of mode adapters and menuMap the menu cache.
     */
    public ActionModeWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.wrappers = new ArrayList();
        this.menuMap = new SimpleMap();
    }

    @Override
    public final boolean onActionItemClicked(ModeHandle modeHandle, MenuItem menuItem) {
        // A new item wrapper is made on every click, unlike menus, which are cached.
        return ((ActionMode.Callback) this.callback).onActionItemClicked(getWrapper(modeHandle), new u_2((Context) this.context, (CompatMenuItem) menuItem));
    }

    @Override
    public final boolean onCreateActionMode(ModeHandle modeHandle, Menu menu) {
        ModeAdapter wrapper = getWrapper(modeHandle);
        SimpleMap menuWrappers = (SimpleMap) this.menuMap;
        // Menus are cached so that create and prepare for the same menu hand the callback the same
        // wrapper object.
        Menu orDefault = (Menu) menuWrappers.getOrDefault(menu, null);
        if (orDefault == null) {
            // The cast means only menus of the n_2 type can be wrapped; any other Menu throws
            // ClassCastException here.
            orDefault = new C_2((Context) this.context, (n_2) menu);
            menuWrappers.put(menu, orDefault);
        }
        return ((ActionMode.Callback) this.callback).onCreateActionMode(wrapper, orDefault);
    }

    @Override
    public final void onDestroyActionMode(ModeHandle modeHandle) {
        ((ActionMode.Callback) this.callback).onDestroyActionMode(getWrapper(modeHandle));
    }

    @Override
    public final boolean onPrepareActionMode(ModeHandle modeHandle, Menu menu) {
        ModeAdapter wrapper = getWrapper(modeHandle);
        SimpleMap menuWrappers = (SimpleMap) this.menuMap;
        Menu orDefault = (Menu) menuWrappers.getOrDefault(menu, null);
        if (orDefault == null) {
            orDefault = new C_2((Context) this.context, (n_2) menu);
            menuWrappers.put(menu, orDefault);
        }
        return ((ActionMode.Callback) this.callback).onPrepareActionMode(wrapper, orDefault);
    }

    /* Reuses the adapter already made for this mode, or creates and remembers a new one. */
    public final ModeAdapter getWrapper(ModeHandle modeHandle) {
        // This is a linear scan by identity, so the cost grows with the number of modes ever seen,
        // because adapters are never removed, even in onDestroyActionMode.
        ArrayList arrayList = (ArrayList) this.wrappers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ModeAdapter existing = (ModeAdapter) arrayList.get(i);
            // Identity comparison: a different handle object for the same mode gets a new adapter.
            if (existing != null && existing.wrappedMode == modeHandle) {
                return existing;
            }
        }
        ModeAdapter created = new ModeAdapter((Context) this.context, modeHandle);
        arrayList.add(created);
        return created;
    }

    /**
     * Database constructor: callback holds the database, the other fields hold DAO helpers, and
     * the adapters and statements that are not stored are created only for their construction.
     */
    public ActionModeWrapper(AppDatabase appDatabase) {
        this.callback = appDatabase;
        new DaoAdapter(appDatabase, 7);
        this.context = new DaoAdapter(appDatabase, 8, false);
        this.wrappers = new DaoAdapter(appDatabase, 9, false);
        this.menuMap = new DaoStatement(appDatabase, 1);
        new DaoStatement(appDatabase, 2);
        new DaoStatement(appDatabase, 3);
    }

    /**
     * Executor constructor: wrappers holds a main-thread Handler, callback the wrapped executor
     * and context a dispatcher over that same executor.
     */
    public ActionModeWrapper(ExecutorService executorService) {
        this.wrappers = new Handler(Looper.getMainLooper());
        // This passes a partly built this, because callback and context are still unset at this
        // point.
        this.menuMap = new ExecutorTask(this, 1);
        this.callback = new WrappedExecutor(executorService);
        this.context = new ExecutorDispatcher((Executor) this.callback);
    }

    /**
     * This is valid only for instances from the executor constructor; other instances throw
     * ClassCastException.
     */
    public void postToExecutor(Runnable runnable) {
        ((WrappedExecutor) this.callback).execute(runnable);
    }
}
