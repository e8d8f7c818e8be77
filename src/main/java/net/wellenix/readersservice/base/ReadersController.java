/*
 * Extends ReadersObservable, so UI observers can register for invalidate calls and then read
 * getReaders again.
 */
package net.wellenix.readersservice.base;

import java.util.List;

import net.wellenix.readersservice.ui.ReaderModel;

/**
 * The readers list for the UI: models, suspend/awake of data delivery, toggling one reader.
 */
public interface ReadersController extends ReadersObservable {

    List<ReaderModel> getReaders();

    void suspendReaders();

    void awakeReaders();

    void accept(Reader.Id id);
}
