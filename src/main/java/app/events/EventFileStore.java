/*
 * Stores analytics events as one UTF-8 text file each, and lists, sorts and prunes those files.
 * saveEvent serializes an event, names it from a counter and writes it into a per-session folder.
 * It then deletes the earliest files of that folder, in sorted order, until at most the policy's
 * maximum remain. listEventFiles gathers files from the processing, pending and complete folders,
 * and listDirectories lists the session folder names. readFile, writeFile and deleteAll are the
 * raw file helpers.
 */
package app.events;

import app.config.EventConfig;
import app.loader.RetentionPolicy2;
import app.serialization.EventSerializer;
import app.belnenor.ListenerSource;
import app.sorting.FileComparator;
import app.time.TimestampProvider;
import app.ui.helpers.AnalyticsEvent;
import app.ui3.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class responsible for keeping track of event files, regardless of their state.
 */
public final class EventFileStore {

    public static final int MAX_FILES = 15;

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final EventSerializer serializer = new EventSerializer();

    public static final FileComparator ordering = new FileComparator(10);
    public static final ListenerSource fileFilter = new ListenerSource(7);

    /**
     * Per-instance counter, starting at 0, that numbers saved events; getAndIncrement gives each
     * concurrent save its own number.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);

    public final ItemWalletBinding storage;
    public final EventConfig config;
    public final TimestampProvider logger;

    /**
     * Failed deletions are not reported, because the boolean result of delete is ignored.
     */
    public static void deleteAll(List<File> files) {
        Iterator<File> iterator = files.iterator();
        while (iterator.hasNext()) {
            iterator.next().delete();
        }
    }

    /**
     * Reads in 8 KB chunks until read signals end of stream, then decodes all the bytes as UTF-8.
     * The stream is closed in finally even if a read throws.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        FileInputStream fis = new FileInputStream(file);
        try {
            while (true) {
                int n = fis.read(buffer);
                if (n > 0) {
                    bos.write(buffer, 0, n);
                } else {
                    String str = new String(bos.toByteArray(), UTF8);
                    return str;
                }
            }
        } finally {
            fis.close();
        }
    }

    /**
     * FileOutputStream replaces any existing content, and closing the writer in finally flushes
     * the text to the file.
     */
    public static void writeFile(File file, String event) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8);
        try {
            writer.write(event);
        } finally {
            writer.close();
        }
    }

    public EventFileStore(ItemWalletBinding storage, EventConfig config, TimestampProvider logger) {
        this.storage = storage;
        this.config = config;
        this.logger = logger;
    }

    public final ArrayList<File> listEventFiles() {
        ArrayList<File> pendingFiles = new ArrayList<>();
        // Processing and pending files are sorted together, then the complete files, sorted on
        // their own, are appended, so complete files always come last.
        pendingFiles.addAll(ItemWalletBinding.fileList(((File) this.storage.eventsProcessing).listFiles()));
        pendingFiles.addAll(ItemWalletBinding.fileList(((File) this.storage.eventsPending).listFiles()));
        Collections.sort(pendingFiles, ordering);
        List<File> completeFiles = ItemWalletBinding.fileList(((File) this.storage.eventsComplete).listFiles());
        Collections.sort(completeFiles, ordering);
        pendingFiles.addAll(completeFiles);
        return pendingFiles;
    }

    public final NavigableSet<String> listDirectories() {
        // The TreeSet drops duplicate names, and its descending view orders them in reverse
        // natural string order.
        return new TreeSet(ItemWalletBinding.nameList(((File) this.storage.level).list())).descendingSet();
    }

    // Writes the event into the session's folder, then trims the oldest files beyond the allowed count.
    public final void saveEvent(AnalyticsEvent event, String sessionId, boolean crashed) {
        ItemWalletBinding sessions = this.storage;
        // The policy is read once, so a settings change during this call does not affect the trim.
        RetentionPolicy2 policy = this.config.currentSettings().sessionPolicy;
        String serialized = EventSerializer.encoder.encode(event);
        int sequenceNumber = this.sequence.getAndIncrement();
        // The counter is zero-padded to ten digits, so 42 gives 0000000042 and string order
        // matches numeric order. A crashed event also gets the _ marker.
        String fileName = DialogHelper.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(sequenceNumber)), crashed ? "_" : "");
        // A failed write is swallowed, and trimming still runs over whatever files exist.
        try {
            writeFile(sessions.sessionFile(sessionId, fileName), serialized);
        } catch (IOException e) {
        }
        ListenerSource sessionsDirFilter = new ListenerSource(8);
        File sessionDirectory = new File((File) sessions.level, sessionId);
        sessionDirectory.mkdirs();
        List<File> sessionEventFiles = ItemWalletBinding.fileList(sessionDirectory.listFiles(sessionsDirFilter));
        Collections.sort(sessionEventFiles, new FileComparator(11));
        int eventFileCount = sessionEventFiles.size();
        Iterator<File> iterator = sessionEventFiles.iterator();
        // Deletes from the front of the sorted list: with maxEvents 8 and 10 files, the first two
        // are removed and eight remain.
        while (eventFileCount > policy.maxEvents && iterator.hasNext()) {
            ItemWalletBinding.deleteFile(iterator.next());
            eventFileCount--;
        }
    }
}
