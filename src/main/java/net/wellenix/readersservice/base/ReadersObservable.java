/*
 * Adds and removes ReadersObserver instances; notifyObserver is the trigger for reaching them.
 */
package net.wellenix.readersservice.base;

public interface ReadersObservable {

    void addObserver(ReadersObserver observer);

    void removeObserver(ReadersObserver observer);

    void notifyObserver();
}
