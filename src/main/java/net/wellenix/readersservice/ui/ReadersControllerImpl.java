/*
 * Keeps a cached list of ReaderModel objects in sync with reader state events, and broadcasts
 * suspend and awake requests to every reader. The list is built lazily from the ESEEK model plus
 * the manager's readers. It is updated in place as ReaderStateEvent objects arrive and handed out
 * only as copies. A suspend or awake request is remembered together with the ids it reached, so a
 * reader first heard from later still receives it.
 */
package net.wellenix.readersservice.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReadersController;
import net.wellenix.readersservice.base.ReadersManager;
import net.wellenix.readersservice.base.ReadersObserver;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.readers.events.AwakeReaderEvent;
import net.wellenix.readersservice.readers.events.ReaderEvent;
import net.wellenix.readersservice.readers.events.ReaderStateEvent;
import net.wellenix.readersservice.readers.events.SuspendReaderEvent;
import net.wellenix.readersservice.readers.events.ToggleReaderEvent;
import net.wellenix.readersservice.utils.Function;

public class ReadersControllerImpl extends ReaderController implements ReadersController {

    /**
     * Maps an event constructor to the ids that already got that event. suspendReaders and
     * awakeReaders clear it first, so it holds at most the latest request.
     */
    private final Map<Function<Reader.Id, EventBus.Event>, Set<Reader.Id>>
            mPendingEvents = new HashMap<>();

    private List<ReaderModel> mReaders;


    public ReadersControllerImpl(EventBus eventBus,
                                 ReadersManager readersManager,
                                 ReaderModel.Factory modelFactory) {
        super(eventBus, readersManager, modelFactory);
    }


    @Override
    public void onEventOccurred(EventBus.Event event) {
        if (event instanceof ReaderEvent) {
            final Reader.Id id = ((ReaderEvent) event).getId();
            // Runs for every ReaderEvent, before state handling, so a newly seen reader catches up
            // on the pending request.
            sendPendingEvents(id);
            if (event instanceof ReaderStateEvent) {
                ensureReaders();
                process(id, ((ReaderStateEvent) event).getState());
                notifyObserver();
            }
        }
    }


    @Override
    public void addObserver(ReadersObserver observer) {
        // No state event reached this controller while nobody observed it, so the list is built
        // again from the manager.
        mReaders = null;
        super.addObserver(observer);
    }

    @Override
    public List<ReaderModel> getReaders() {
        ensureReaders();

        // Each model is copied so callers cannot change the cached states, which process updates
        // in place.
        final int size = mReaders.size();
        if (size > 0) {
            List<ReaderModel> readers = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                readers.add(i, mReaders.get(i).copy());
            }
            return Collections.unmodifiableList(readers);
        } else {
            return Collections.emptyList();
        }
    }

     @Override
     public void suspendReaders() {
         mPendingEvents.clear();
         enqueueEvent(SuspendReaderEvent::new);
     }

     @Override
     public void awakeReaders() {
         mPendingEvents.clear();
         enqueueEvent(AwakeReaderEvent::new);
     }

    @Override
    public void accept(Reader.Id id) {
        sendEvent(new ToggleReaderEvent(id));
    }


    private void ensureReaders() {
        if (mReaders != null) return;

        mReaders = new ArrayList<>();

        // Reader models.
        addModels(ReaderConstants.ID_ESEEK);

        // Reader states.
        for (Reader reader : getReadersManager().getReaders()) {
            process(reader.getId(), reader.getState());
        }
    }

    private void process(Reader.Id id, Reader.State state) {
        for (ReaderModel reader : mReaders) {
            // Ids are compared by reference. An id not yet listed gets a new model appended, or
            // nothing if the factory returns null.
            if (reader.getId() == id) {
                reader.setState(state);
                return;
            }
        }
        addModel(newModel(id));
    }

    private void addModels(Reader.Id... ids) {
        for (Reader.Id id : ids) {
            addModel(newModel(id));
        }
    }

    private void addModel(ReaderModel model) {
        if (model != null) {
            mReaders.add(model);
        }
    }


    private void enqueueEvent(Function<Reader.Id, EventBus.Event> event) {
        Set<Reader.Id> ids = new HashSet<>();
        for (Reader reader : getReadersManager().getReaders()) {
            Reader.Id id = reader.getId();
            ids.add(id);
            sendEvent(event.apply(id));
        }
        // Example: suspending with readers A and B sends two events and stores {A, B}. A later
        // event from C adds C and sends its suspend event. A second event from C sends nothing,
        // because add returns false.
        mPendingEvents.put(event, ids);
    }

    private void sendPendingEvents(Reader.Id id) {
        for (Map.Entry<Function<Reader.Id, EventBus.Event>, Set<Reader.Id>> entry
                : mPendingEvents.entrySet()) {
            if (entry.getValue().add(id)) {
                sendEvent(entry.getKey().apply(id));
            }
        }
    }
}
