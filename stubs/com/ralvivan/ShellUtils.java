// Stand-in for the handheld vendor SDK's shell helper (not served): runs a command and waits for it.
package com.ralvivan;

import java.io.IOException;

public final class ShellUtils {
    private ShellUtils() {
    }

    /** Runs the command; returns its exit code, or -1 when it could not be run. */
    public static int runCommand(String command) {
        try {
            return Runtime.getRuntime().exec(command).waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    public static int execute(String command) {
        return runCommand(command);
    }
}
