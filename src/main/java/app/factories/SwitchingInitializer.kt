package app.factories

import P0.c_2
import android.app.Application
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.O_2
import androidx.lifecycle.S_2
import androidx.lifecycle.V_2
import androidx.lifecycle.c0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import androidx.work.A_2
import com.obtarel.hausabible.AllBooksFragment
import com.obtarel.hausabible.AppDatabase
import com.obtarel.hausabible.BibleApplication
import com.obtarel.hausabible.BookmarkFragment
import com.obtarel.hausabible.BooksFragment
import com.obtarel.hausabible.ChaptersFragment
import com.obtarel.hausabible.Quiz.LevelChooserFragment
import com.obtarel.hausabible.Quiz.ScoreFragment
import com.obtarel.hausabible.SearchFragment
import com.obtarel.hausabible.VersesFragment
import com.obtarel.hausabible.WelcomeFragment
import i0.C_2
import i0.D_2
import kotlinx.coroutines.flow.Flow
import viewmodel.ViewModelFactoryImpl
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Lazily produced values; [caseIndex] selects what is built from [source].
 */
class SwitchingInitializer(
    val source: Any?,
    val caseIndex: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 only sizes an array of nulls, one slot per source flow, for the combine
                // step to fill with the latest value of each.
                return arrayOfNulls<c_2>((source as Array<Flow<*>>).size)
            }

            1 -> {
                // If the fragment is detached, activity is null and the cast to BibleApplication
                // throws rather than returning a factory.
                val bibleApp = (source as AllBooksFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper = bibleApp.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper)
            }

            2 -> {
                val application = source as BibleApplication
                // Double-checked creation is meant to leave one AppDatabase per process; the null
                // test outside the lock skips locking once an instance exists.
                var instance: AppDatabase? = AppDatabase.instance
                if (instance == null) {
                    synchronized(AppDatabase) {
                        // Inside the lock the instance is built without reading
                        // AppDatabase.instance again, so two threads that both saw null each build
                        // and store one, and the later store wins.
                        val builder = u0.g_2.b(application, AppDatabase::class.java, "app_database")
                        // The database file is copied from the bundled asset at this path when it
                        // is first created.
                        builder.r = "databases/hausa.db"
                        builder.l = false
                        builder.m = true
                        // The shared instance is stored only after build succeeds, so a failed
                        // build leaves it null and the next call tries again.
                        instance = builder.b() as AppDatabase
                        AppDatabase.instance = instance
                    }
                }
                return instance
            }

            3 -> {
                // Cases 1 and 3 to 10 differ only in the fragment type cast; each needs an
                // attached activity whose application is BibleApplication.
                val bibleApp2 = (source as BookmarkFragment).getActivity()?.getApplication() as BibleApplication
                val callbackWrapper2 = bibleApp2.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper2)
            }

            4 -> {
                val bibleApp3 = (source as BooksFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper3 = bibleApp3.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper3)
            }

            5 -> {
                val bibleApp4 = (source as ChaptersFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper4 = bibleApp4.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper4)
            }

            6 -> {
                val bibleApp5 = (source as SearchFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper5 = bibleApp5.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper5)
            }

            7 -> {
                val bibleApp6 = (source as VersesFragment).getActivity()?.getApplication() as BibleApplication
                val callbackWrapper6 = bibleApp6.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper6)
            }

            8 -> {
                val bibleApp7 = (source as WelcomeFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper7 = bibleApp7.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper7)
            }

            9 -> {
                val bibleApp8 = (source as LevelChooserFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper8 = bibleApp8.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper8)
            }

            10 -> {
                val bibleApp9 = (source as ScoreFragment).activity?.getApplication() as BibleApplication
                val callbackWrapper9 = bibleApp9.getDatabase().getCallbackWrapper()
                return ViewModelFactoryImpl(callbackWrapper9)
            }

            11 -> {
                return S_2.h(source as c0_2)
            }

            12 -> {
                // Case 12 returns the source unchanged.
                return source
            }

            13 -> {
                val navSavedState = source as i0.h_2
                // A context that is not an Application gives null here instead of throwing.
                val context = navSavedState.n?.applicationContext as? Application
                return V_2(context, navSavedState, navSavedState.a())
            }

            14 -> {
                return D_2(
                    (source as C_2).a,
                    source.u_3
                )
            }

            15 -> {
                val hostFragment = source as NavHostFragment
                val context2 = hostFragment.getContext()
                // Without a context the fragment is not attached, so the else branch throws
                // instead of building a controller.
                if (context2 != null) {
                    val navController = C_2(context2)
                    val lifecycleOwner = hostFragment
                    // The observer moves from the old lifecycle owner to the new one, so it is
                    // never registered on two owners at once.
                    if (lifecycleOwner != navController.n) {
                        val observer = navController.r
                        navController.n?.lifecycle?.b(observer)
                        navController.n = lifecycleOwner
                        lifecycleOwner.lifecycle.a(observer)
                    }
                    val viewModelStore = hostFragment.getViewModelStore()
                    // Swapping the view model store after a graph is set would strand the back
                    // stack entries, hence the throw when the back stack is non-empty.
                    if (navController.o != A_2.n(viewModelStore)) {
                        if (!navController.g.isEmpty()) {
                            throw IllegalStateException("ViewModelStore should be set before setGraph call")
                        }
                        navController.o = A_2.n(viewModelStore)
                    }
                    val requireContext = hostFragment.requireContext()
                    val childFragmentManager = hostFragment.getChildFragmentManager()
                    val navHostFragmentHelper = k0.d_2(requireContext, childFragmentManager)
                    navController.u_3.a(navHostFragmentHelper)
                    val requireContext2 = hostFragment.requireContext()
                    val childFragmentManager2 = hostFragment.getChildFragmentManager()
                    var id = hostFragment.getId()
                    // An id of 0 or -1 means the fragment has no usable container id, so the
                    // default navigation host container id is used.
                    if (id == 0 || id == -1) {
                        id = R.id.nav_host_fragment_container
                    }
                    navController.u_3.a(
                        k0.k(
                            requireContext2,
                            childFragmentManager2,
                            id
                        )
                    )
                    // Saved controller state is read back before the graph is set, so the back
                    // stack restored here is used when the graph is applied.
                    val consumeRestoredStateForKey =
                        hostFragment.getSavedStateRegistry().a(
                            "android-support-nav:fragment:navControllerState"
                        )
                    if (consumeRestoredStateForKey != null) {
                        // The class loader must be set before parcelables in the bundle are read,
                        // or custom types in it cannot be unparcelled.
                        consumeRestoredStateForKey.setClassLoader(context2.getClassLoader())
                        navController.d = consumeRestoredStateForKey.getBundle(
                            "android-support-nav:controller:navigatorState"
                        )
                        navController.e = consumeRestoredStateForKey.getParcelableArray(
                            "android-support-nav:controller:backStack"
                        )
                        val backStackStates = navController.m
                        // Back stack states are cleared first so entries from an earlier restore
                        // do not mix with the ones read next.
                        backStackStates.clear()
                        val destIds = consumeRestoredStateForKey.getIntArray(
                            "android-support-nav:controller:backStackDestIds"
                        )
                        val backStackIds = consumeRestoredStateForKey.getStringArrayList(
                            "android-support-nav:controller:backStackIds"
                        )
                        // The two arrays pair by position: destIds[i] maps to backStackIds[i]. A
                        // shorter id list makes this throw out of bounds.
                        if (destIds != null && backStackIds != null) {
                            var index = 0
                            for (destId in destIds) {
                                navController.l.put(destId, backStackIds[index])
                                index++
                            }
                        }
                        val stateIds = consumeRestoredStateForKey.getStringArrayList(
                            "android-support-nav:controller:backStackStates"
                        )
                        if (stateIds != null) {
                            for (stateId in stateIds) {
                                val parcelableArray = consumeRestoredStateForKey.getParcelableArray(
                                    "android-support-nav:controller:backStackStates:$stateId"
                                )
                                if (parcelableArray != null) {
                                    val entryStates = ArrayDeque<i0.i_2>(parcelableArray.size)
                                    for (parcelable in parcelableArray) {
                                        entryStates.addLast(parcelable as i0.i_2)
                                    }
                                    backStackStates.put(stateId, entryStates)
                                }
                            }
                        }
                        navController.f = consumeRestoredStateForKey.getBoolean(
                            "android-support-nav:controller:deepLinkHandled"
                        )
                    }
                    // Providers are registered after the restore, so the next save writes the
                    // current state under the same keys.
                    hostFragment.getSavedStateRegistry().c(
                        "android-support-nav:fragment:navControllerState",
                        O_2(navController, 2)
                    )
                    var graphId: Int
                    val consumeRestoredStateForKey2 =
                        hostFragment.getSavedStateRegistry().a(
                            "android-support-nav:fragment:graphId"
                        )
                    if (consumeRestoredStateForKey2 != null) {
                        hostFragment.p = consumeRestoredStateForKey2.getInt("android-support-nav:fragment:graphId")
                    }
                    hostFragment.getSavedStateRegistry()
                        .c("android-support-nav:fragment:graphId", O_2(hostFragment, 3))
                    // A graph id restored from saved state takes priority over the one in the
                    // fragment arguments.
                    if (hostFragment.p != 0) {
                        navController.u(
                            (navController.B.value as D_2).b(hostFragment.p),
                            null
                        )
                    } else {
                        val peekArguments = hostFragment.getArguments()
                        if (peekArguments != null) {
                            graphId = peekArguments.getInt("android-support-nav:fragment:graphId")
                        } else {
                            graphId = 0
                        }
                        var bundle3: Bundle? = null
                        if (peekArguments != null) {
                            bundle3 =
                                peekArguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                        }
                        // A graph id of 0 means no graph, so the controller is returned without
                        // one.
                        if (graphId != 0) {
                            navController.u(
                                (navController.B.value as D_2).b(graphId),
                                bundle3
                            )
                        }
                    }
                    return navController
                } else {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached")
                }
            }

            16 -> {
                return (source as H1.b_2).k()
            }

            else -> {
                val supportSQLiteOpenHelper: SQLiteOpenHelper
                val config = source as z0.h_2
                // From API 23 the file is placed in the no-backup directory when a name is set and
                // the flag is on. Otherwise the name is passed as it is, and null gives an
                // in-memory database.
                if (Build.VERSION.SDK_INT >= 23 && config.o != null && config.q) {
                    val absolutePath = File(
                        config.n.getNoBackupFilesDir(),
                        config.o
                    ).getAbsolutePath()
                    supportSQLiteOpenHelper = z0.g_2(
                        config.n,
                        absolutePath,
                        z0.d_2(),
                        config.p,
                        config.r
                    )
                } else {
                    supportSQLiteOpenHelper = z0.g_2(
                        config.n,
                        config.o,
                        z0.d_2(),
                        config.p,
                        config.r
                    )
                }
                // Write-ahead logging is set after creation from the config flag, whichever path
                // branch ran.
                supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(config.t)
                return supportSQLiteOpenHelper
            }
        }
    }
}
