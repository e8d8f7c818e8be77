/*
 * Every execute overload hands its command to wrapException. That method calls invokeWith and
 * rethrows any Exception, checked or runtime, as a BarcodeScannerException carrying the cause.
 * Errors that are not Exceptions pass through unwrapped. The three subinterfaces give invokeWith a
 * default body, so a lambda only has to implement invoke, with no parameter, no result, or
 * neither.
 */
package com.ralvivan;

/**
 * Runs actions, wrapping any failure into {@link BarcodeScannerException}.
 */
final class Commands {

    private Commands() {
    }

    @FunctionalInterface
    interface Command<T, D> {
        D invokeWith(T argument) throws Exception;
    }

    static <T, D> D execute(final T arg, final Command<T, D> cmd)
            throws BarcodeScannerException {
        return Commands.wrapException(cmd, arg);
    }

    static <D> D execute(final CommandNoParam<D> cmd)
            throws BarcodeScannerException {
        // The null fills the Void argument, which CommandNoParam ignores.
        return Commands.wrapException(cmd, null);
    }

    static <T> void execute(final T arg, final CommandNoResult<T> cmd)
            throws BarcodeScannerException {
        Commands.wrapException(cmd, arg);
    }

    static <T> void execute(final StandaloneCommand cmd)
            throws BarcodeScannerException {
        Commands.wrapException(cmd, null);
    }

    private static <T, D> D wrapException(final Command<T, D> cmd, final T arg)
            throws BarcodeScannerException {
        try {
            return cmd.invokeWith(arg);
        } catch (final Exception e) {
            throw new BarcodeScannerException("Unable to execute the action.", e);
        }
    }

    interface CommandNoParam<D> extends Command<Void, D> {
        @Override
        default D invokeWith(final Void unused) throws Exception {
            return invoke();
        }

        D invoke() throws Exception;
    }

    interface CommandNoResult<T> extends Command<T, Void> {
        @Override
        default Void invokeWith(final T argument) throws Exception {
            invoke(argument);
            // A Void result can only be null.
            return null;
        }

        void invoke(T argument) throws Exception;
    }

    interface StandaloneCommand extends Command<Void, Void> {
        @Override
        default Void invokeWith(final Void unused) throws Exception {
            invoke();
            return null;
        }

        void invoke() throws Exception;
    }
}
