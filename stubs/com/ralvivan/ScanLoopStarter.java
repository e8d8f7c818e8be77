// Stand-in for the handheld vendor SDK's scan-loop starter (not served): runs the loop on its own daemon thread.
package com.ralvivan;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class ScanLoopStarter {
    private ScanLoopStarter() {
    }

    public static Future<?> start(Runnable loop) {
        FutureTask<Void> task = new FutureTask<>(loop, null);
        Thread t = new Thread(task, "ralvivan-scan-loop");
        t.setDaemon(true);
        t.start();
        return task;
    }
}
