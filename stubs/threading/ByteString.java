// Stand-in: a merged ThreadFactory under the name the app uses. Kind 2, the only one the app
// makes, is socket.io-client's EventThread factory: it makes the one ThreadDispatcher thread.
package threading;

import app.executor2.ThreadDispatcher;

import java.util.concurrent.ThreadFactory;

public final class ByteString implements ThreadFactory {
    public final int kind;

    public ByteString(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        ThreadDispatcher thread = new ThreadDispatcher(runnable);
        ThreadDispatcher.mainThread = thread;
        thread.setName("EventThread");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }
}
