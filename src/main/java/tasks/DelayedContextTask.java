/*
 * Runnable that keeps the Context it was built with in a public final field, which the constructor
 * sets once.
 */
package tasks;

import android.content.Context;

/**
 * The task ResultPreviewFragment posts two seconds after showing the advice. The fragment hands it
 * only its context and tells nothing more of its work, so it keeps the context and does nothing
 * else when run.
 */
public final class DelayedContextTask implements Runnable {
    public final Context context;

    public DelayedContextTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
    }
}
