/*
 * Counts the processes that share a counter directory. Each acquire adds a ProcessLock on a file
 * in that directory, and each release drops the most recent one. A lock file in the same directory
 * supplies start and end values that every acquire, release and file count checks afterwards.
 * getInstance caches one instance per directory, and each instance owns one CounterHandle.
 * Counting files also cleans up: any counter file that no lock here names and that can be locked
 * is deleted, so only files that could not be locked remain.
 */
package com.ralvivan;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * <p>Счетчик процессов, использующих общий каталог: каждый процесс удерживает блокировку
 * своего файла в каталоге счетчика.</p>
 */
public class ProcessCounter {
    /**
     * Known root mounts. counterPath appends the fixed counter subtree, so Data gives
     * /data/senter/private/sdk/platform/counter. get passes only getRoot to getInstance, which
     * appends the same subtree itself.
     */
    public static enum CounterRoot {
        Data("/data"), Data2("/data2"), MntData2Media("/mnt/data2/media");

        private static final String COUNTER_SUFFIX = "/senter/private/sdk/platform/counter";

        private final String root;
        private final String counterPath;

        private CounterRoot(String root) {
            this.root = root;
            this.counterPath = root + COUNTER_SUFFIX;
        }

        String getRoot() {
            return this.root;
        }

        String getCounterPath() {
            return this.counterPath;
        }

    }

    private static final String LOCK_FILE_NAME = "operation_locker";
    private static final String PROCESS_COUNTER_NAME = "ProcessCounter";

    private final File directory;
    /**
     * Lock file in the counter directory whose readStart and readEnd values bracket each
     * operation. Callers require readStart to equal readEnd plus one, for example start 7 with end
     * 6.
     */
    private final LockFileFactory lockFile;
    /**
     * Locks this instance holds, in acquire order. release removes from the end, so locks are
     * given up last-in first-out, and their number is what getCount reports.
     */
    private final ArrayList<ProcessLock> processes = new ArrayList();

    /**
     * There is one handle per counter, kept in the handle field. Its methods lock on the handle,
     * not on the counter. acquire, release, getOpCount, getFileCount and getOrphanCount go through
     * AsyncTasks.execute, while getCount and getLockCount call the counter directly.
     */
    public class CounterHandle {

        private CounterHandle() {
        }

        public synchronized int getCount() {
            return ProcessCounter.this.getCount();
        }

        public synchronized void acquire() {
            AsyncTasks.execute(new AsyncTasks.VoidTask() {

                @Override
                public void run() throws InterruptedException {
                    ProcessCounter.this.acquire();
                }
            });
        }

        public synchronized int getOpCount() {
            return AsyncTasks.execute(new AsyncTasks.ResultTask<Integer>() {

                @Override
                public Integer call() throws InterruptedException {
                    return Integer.valueOf(ProcessCounter.this.getOpCount());
                }
            }).intValue();
        }

        public synchronized int getLockCount() {
            return ProcessCounter.this.getLockCount();
        }

        public synchronized void release() {
            AsyncTasks.execute(new AsyncTasks.VoidTask() {

                @Override
                public void run() throws InterruptedException {
                    ProcessCounter.this.release();
                }
            });
        }

        public synchronized int getFileCount() {
            return AsyncTasks.execute(new AsyncTasks.ResultTask<Integer>() {

                @Override
                public Integer call() throws InterruptedException {
                    return Integer.valueOf(ProcessCounter.this.getFileCount());
                }
            }).intValue();
        }

        public synchronized int getOrphanCount() {
            return AsyncTasks.execute(new AsyncTasks.ResultTask<Integer>() {

                @Override
                public Integer call() throws InterruptedException {
                    return ProcessCounter.this.getOrphanCount();
                }
            }).intValue();
        }
    }

    private final CounterHandle handle = new CounterHandle();

    /**
     * Cache of counters keyed by full counter directory path, so repeated calls with the same root
     * and trimmed name share one instance and its held locks.
     */
    private static final HashMap<String, ProcessCounter> instances = new HashMap();

    private ProcessCounter(String root) throws IOException {
        this.directory = new File(root);
        this.lockFile = LockFileFactory.create(root + "/" + LOCK_FILE_NAME);
    }

    public synchronized int getCount() {
        verifyProcesses();
        return this.processes.size();
    }

    /**
     * Throws IllegalStateException on the first null or invalid lock, so counting and releasing
     * never proceed over a lock that is no longer in force.
     */
    private synchronized void verifyProcesses() {
        for (int i = this.processes.size() - 1; i >= 0; i--) {
            ProcessLock p = this.processes.get(i);
            if (p == null) {
                throw new IllegalStateException();
            }
            if (p.isValid()) continue;
            throw new IllegalStateException();
        }
    }

    public synchronized void acquire() throws InterruptedException {
        int start = this.lockFile.readStart();
        try {
            this.processes.add(ProcessLock.lock(this.directory));
        } finally {
            // Значения счетчика в файле блокировки до и после операции должны быть согласованы
            if (start != this.lockFile.readEnd() + 1) {
                throw new IllegalStateException();
            }
        }
    }

    public synchronized int getOpCount() throws InterruptedException {
        return this.lockFile.readStart();
    }

    public synchronized int getLockCount() {
        return this.lockFile.readEnd();
    }

    public synchronized void release() throws InterruptedException {
        verifyProcesses();
        // Releasing with no held lock is rejected rather than ignored.
        if (this.processes.size() <= 0) {
            throw new IllegalStateException();
        }
        int start = this.lockFile.readStart();
        try {
            // Removes the newest lock first: with three held, index 2 goes and two remain for
            // getCount.
            int i = this.processes.size() - 1;
            ProcessLock p = this.processes.remove(i);
            p.release();
        } finally {
            if (start != this.lockFile.readEnd() + 1) {
                throw new IllegalStateException();
            }
        }
    }

    public synchronized int getFileCount() throws InterruptedException {
        int start = this.lockFile.readStart();
        try {
            return listCounterFiles().length;
        } finally {
            if (start != this.lockFile.readEnd() + 1) {
                throw new IllegalStateException();
            }
        }
    }

    public synchronized int getOrphanCount() throws InterruptedException {
        int start = this.lockFile.readStart();
        try {
            // Files left after cleanup minus this instance's own locks: 5 files with 2 held here
            // gives 3.
            return listCounterFiles().length - this.processes.size();
        } finally {
            if (start != this.lockFile.readEnd() + 1) {
                throw new IllegalStateException();
            }
        }
    }

    public synchronized CounterHandle getHandle() {
        return this.handle;
    }

    public static synchronized ProcessCounter get(CounterRoot root, String name) {
        return getInstance(root.getRoot(), name);
    }

    public static synchronized ProcessCounter getInstance(String root, String name) {
        if (root == null) {
            throw new IllegalArgumentException();
        }
        if (name == null) {
            throw new IllegalArgumentException();
        }
        // Same path as CounterRoot.getCounterPath plus the name. The name is trimmed, so " a " and
        // "a" map to one directory and one cached instance.
        String dirPath = root + "/" + "senter" + "/" + "private" + "/" + "sdk" + "/" + "platform" + "/" + "counter" + "/" + name.trim();
        HashMap<String, ProcessCounter> instances = ProcessCounter.instances;
        ProcessCounter counter = instances.get(dirPath);
        if (counter != null) {
            return counter;
        }
        try {
            File lockFile = new File(dirPath + "/" + LOCK_FILE_NAME);
            // The lock file must exist before the constructor hands its path to LockFileFactory.
            FileUtils.ensureFile(lockFile);
            counter = new ProcessCounter(dirPath);
            instances.put(dirPath, counter);
            return counter;
        } catch (IOException e) {
            // On IOException nothing is cached and null is returned, so a later call retries
            // creation and callers must handle null.
            e.printStackTrace();
        }
        return null;
    }

    private boolean isLockedByOthers(File pc) {
        for (int i = 0; i < this.processes.size(); i++) {
            ProcessLock p = this.processes.get(i);
            // True when any lock this instance holds reports the file. This keeps listCounterFiles
            // from probing a file this JVM already locks, where FileChannel.tryLock would throw
            // OverlappingFileLockException instead of returning null.
            if (p.isLockedBy(pc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Удаляет файлы счетчика, не удерживаемые ни одним процессом, и возвращает оставшиеся.
     */
    private final File[] listCounterFiles() {
        File[] pcs = this.directory.listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                return !file.getName().equals(ProcessCounter.LOCK_FILE_NAME);
            }
        });

        ArrayList<File> files = new ArrayList<File>(Arrays.asList(pcs));

        // Iterates backwards so files.remove(i) does not shift entries not yet visited.
        for (int i = files.size() - 1; i >= 0; i--) {
            File pc = files.get(i);
            if (!isLockedByOthers(pc)) {
                // Missing permissions are widened before the lock attempt, because tryLockFile
                // opens the file for writing and throws IllegalStateException if that open fails.
                if (!pc.canExecute() || !pc.canRead() || !pc.canWrite()) {
                    ShellUtils.execute("chmod 777 " + shellQuote(pc.getAbsolutePath()));
                }
                // A successful lock means no process holds the file, so it is deleted and dropped
                // from the result.
                if (tryLockFile(pc)) {
                    pc.delete();
                    files.remove(i);
                }
            }
        }
        return files.toArray(new File[0]);
    }

    /**
     * Заключает аргумент командной строки в одинарные кавычки.
     */
    private static String shellQuote(String arg) {
        // Each single quote becomes '\'' (close quote, escaped quote, reopen), so a'b becomes
        // 'a'\''b'.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    /**
     * Возвращает true, если файл удалось заблокировать, то есть ни один процесс его не удерживает.
     */
    private boolean tryLockFile(File file) {
        FileOutputStream stream;
        try {
            // FileOutputStream opens the file for writing and truncates existing content. A file
            // that cannot be opened surfaces as IllegalStateException.
            stream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new IllegalStateException();
        }
        FileChannel channel = stream.getChannel();
        FileLock result = null;
        try {
            // tryLock returns null when another program holds an overlapping lock. A swallowed
            // IOException also leaves result null, so the file counts as not lockable.
            result = channel.tryLock();
        } catch (IOException ignored) {
        }
        if (result != null) {
            try {
                // The probe lock is released at once. Failures while releasing or closing are only
                // printed, and the method still returns true.
                result.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        try {
            channel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
