/*
 * Base for controllers that expose reader state to a single ReadersObserver. It holds at most one
 * observer and registers itself on the EventBus only while that observer is set. Subclasses get
 * final helpers for building models, reaching the ReadersManager and sending events.
 */
package net.wellenix.readersservice.ui;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReadersManager;
import net.wellenix.readersservice.base.ReadersObservable;
import net.wellenix.readersservice.base.ReadersObserver;
import net.wellenix.readersservice.utils.Preconditions;

public abstract class ReaderController implements ReadersObservable,
                                                  EventBus.Listener {

    private final EventBus mEventBus;

    private final ReadersManager mReadersManager;

    private final ReaderModel.Factory mModelFactory;

    private ReadersObserver mObserver;


    ReaderController(EventBus eventBus,
                     ReadersManager readersManager,
                     ReaderModel.Factory modelFactory) {
        mEventBus = Preconditions.checkNotNull(eventBus);
        mReadersManager = Preconditions.checkNotNull(readersManager);
        mModelFactory = Preconditions.checkNotNull(modelFactory);
    }


    @Override
    public void addObserver(ReadersObserver observer) {
        // While an observer is set, a second one is ignored, so the bus listener is added only
        // once.
        if (mObserver == null) {
            mObserver = observer;
            mEventBus.addListener(this);
        }
    }

    @Override
    public void removeObserver(ReadersObserver observer) {
        // Only the same instance, compared by identity, detaches; the controller then gets no bus
        // events until an observer is added again.
        if (mObserver == observer) {
            mEventBus.removeListener(this);
            mObserver = null;
        }
    }


    @Override
    public final void notifyObserver() {
        if (mObserver != null) {
            mObserver.invalidate();
        }
    }


    /**
     * The injected factory can return null, as ReaderModelFactory does for ids it does not map.
     */
    final ReaderModel newModel(Reader.Id id) {
        return mModelFactory.create(id);
    }

    final ReadersManager getReadersManager() {
        return mReadersManager;
    }

    final void sendEvent(EventBus.Event event) {
        mEventBus.send(event);
    }
}
