/*
 * ServiceException only wraps a cause; ServiceWorker catches it from the lifecycle manager and
 * logs it.
 */
package net.wellenix.readersservice.base;

/**
 * Something the lifecycle manager starts and stops with the readers service.
 */
public interface Service {

    void start() throws ServiceException;

    void stop() throws ServiceException;

    class ServiceException extends Exception {
        public ServiceException(Throwable cause) {
            super(cause);
        }
    }
}
