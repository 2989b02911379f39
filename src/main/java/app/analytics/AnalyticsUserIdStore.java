/*
 * Loads the user id once from the default shared preferences into a static field, with a volatile
 * flag and a write lock so later calls return without locking; userId stays null if the key is
 * absent.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import app.net.graph.AppContextHolder;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdStore {
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static volatile boolean loaded = false;

    public static String userId;

    public static void loadUserId() {
        if (loaded) {
            return;
        }

        lock.writeLock().lock();
        try {
            // Checked again under the lock so that two threads passing the first check read the
            // preferences only once.
            if (loaded) {
                return;
            }

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
            userId = sharedPref.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);

            loaded = true;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
