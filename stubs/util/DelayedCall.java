// Stand-in: a merged runnable of Play services under the name the app uses (kind 21: an AsyncTask's
// result delivered on the main thread, which marks the task finished).
package util;

import async.AsyncTask;

public final class DelayedCall implements Runnable {
    private final int kind;
    private final Object target;

    public DelayedCall(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) ((AsyncTask) target).status = 3;
    }
}
