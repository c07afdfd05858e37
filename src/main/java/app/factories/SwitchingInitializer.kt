/*
 * Produces a value on demand, with the branch picked by caseIndex when the object is constructed.
 * Most branches take a fragment, reach the BibleApplication through its activity, and wrap that
 * application's Bible DAO in a new ViewModelFactoryImpl, so each call builds a fresh factory.
 * Branch 2 instead returns the shared AppDatabase, building it at most once under a lock on
 * AppDatabase.sharedPool. Branch 12 hands back source itself.
 */
package app.factories

import androidx.room.Room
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
import viewmodel.ViewModelFactoryImpl
import kotlin.jvm.internal.Lambda

/**
 * Lazily produced values; [caseIndex] selects what is built from [source].
 */
class SwitchingInitializer(
    val source: Any?,
    val caseIndex: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each branch casts source to one exact type, so a source of any other type throws
     * ClassCastException before any work is done.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // The fragment branches need the fragment to be attached. If activity is null, the
            // cast to BibleApplication throws, and it also throws when the application is of
            // another class.
            1 -> {
                val bibleApp = (source as AllBooksFragment).activity?.getApplication() as BibleApplication
                val bibleDao = bibleApp.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao)
            }

            2 -> {
                val application = source as BibleApplication
                // This is the fast path: the shared instance is read without locking. Only callers
                // that see null go on to the synchronized block below.
                var instance: AppDatabase? = AppDatabase.instance
                if (instance == null) {
                    synchronized(AppDatabase.sharedPool) {
                        // Read again inside the lock, so a thread that waited here takes the
                        // instance another thread has just built.
                        instance = AppDatabase.instance
                        if (instance == null) {
                            // Room opens a database file named app_database and seeds it from the
                            // bundled asset the first time it is created. If Room has no migration
                            // path for a schema change, it drops and recreates the database
                            // instead of throwing.
                            val builder = Room.databaseBuilder(application, AppDatabase::class.java, "app_database")
                            builder.createFromAsset("databases/hausa.db")
                            builder.fallbackToDestructiveMigration()
                            instance = builder.build()
                            // The instance is stored before the lock is released, so later callers
                            // find it non-null and skip the lock entirely.
                            AppDatabase.instance = instance
                        }
                    }
                }
                return instance
            }

            3 -> {
                val bibleApp2 = (source as BookmarkFragment).getActivity()?.getApplication() as BibleApplication
                val bibleDao2 = bibleApp2.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao2)
            }

            4 -> {
                val bibleApp3 = (source as BooksFragment).activity?.getApplication() as BibleApplication
                val bibleDao3 = bibleApp3.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao3)
            }

            5 -> {
                val bibleApp4 = (source as ChaptersFragment).activity?.getApplication() as BibleApplication
                val bibleDao4 = bibleApp4.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao4)
            }

            6 -> {
                val bibleApp5 = (source as SearchFragment).activity?.getApplication() as BibleApplication
                val bibleDao5 = bibleApp5.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao5)
            }

            7 -> {
                val bibleApp6 = (source as VersesFragment).getActivity()?.getApplication() as BibleApplication
                val bibleDao6 = bibleApp6.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao6)
            }

            8 -> {
                val bibleApp7 = (source as WelcomeFragment).activity?.getApplication() as BibleApplication
                val bibleDao7 = bibleApp7.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao7)
            }

            9 -> {
                val bibleApp8 = (source as LevelChooserFragment).activity?.getApplication() as BibleApplication
                val bibleDao8 = bibleApp8.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao8)
            }

            10 -> {
                val bibleApp9 = (source as ScoreFragment).activity?.getApplication() as BibleApplication
                val bibleDao9 = bibleApp9.getDatabase().getBibleDao()
                return ViewModelFactoryImpl(bibleDao9)
            }

            // The source is returned unchanged, so the caller gets back exactly the object it
            // passed in.
            12 -> {
                return source
            }

        }
        // This line is reached only when caseIndex matches no branch, for example 0 or a negative
        // value.
        return null
    }
}
