/*
 * Reader controller that uses BaseController's behaviour unchanged. Its Factory creates one
 * executor and shares it between the reader and the controller. It returns the controller
 * registered on the event bus, or null when the reader is unavailable.
 */
package net.wellenix.readersservice.readers.controllers;

import android.content.Context;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.QueueExecutor;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderFactory;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.readers.internal.BaseReader;
import net.wellenix.readersservice.readers.internal.PADReader;
import net.wellenix.readersservice.utils.BiFunction;
import net.wellenix.readersservice.utils.Preconditions;

public class ControllerPAD extends BaseController {

    /**
     * Public, unlike the constructors of the other controllers; the constructor itself does not
     * register the instance with an event bus.
     */
    public ControllerPAD(Id id, ReaderCallback callback, BaseReader reader, QueueExecutor executor) {
        super(id, callback, reader, executor);
    }

    public static class Factory implements ReaderFactory {

        private final BiFunction<String, Context, QueueExecutor> mExecutor;
        private final Context mContext;
        private final EventBus mEventBus;

        public Factory(Context context, EventBus eventBus,
                       BiFunction<String, Context, QueueExecutor> executor) {
            mContext = Preconditions.checkNotNull(context);
            mEventBus = Preconditions.checkNotNull(eventBus);
            mExecutor = Preconditions.checkNotNull(executor);
        }

        @Override
        public Id getId() {
            return ReaderConstants.ID_PAD;
        }

        @Override
        public Reader create(ReaderCallback callback) {
            // The executor is created before the availability check, so it exists even when create
            // returns null.
            final QueueExecutor executor = mExecutor.apply("PAD", mContext);
            final BaseReader reader = new PADReader(mContext, executor);

            if (reader.isAvailable()) {
                final ControllerPAD controller = new ControllerPAD(getId(), callback, reader, executor);
                // Registration happens only for an available reader, so the bus never delivers
                // events to a controller that was not returned.
                mEventBus.addListener(controller);

                return controller;
            }
            return null;
        }
    }
}
