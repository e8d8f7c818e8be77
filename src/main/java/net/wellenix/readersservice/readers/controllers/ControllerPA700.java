/*
 * Reader controller that relies entirely on BaseController for start, stop, state and data
 * handling, and adds only a Factory. The factory builds the reader with a data type filter taken
 * from its supplier. Only when that reader reports itself available does it create an executor and
 * the controller and register the controller on the event bus; otherwise create returns null.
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
import net.wellenix.readersservice.readers.internal.PA700Reader;
import net.wellenix.readersservice.readers.internal.filters.DataTypeFilter;
import net.wellenix.readersservice.utils.BiFunction;
import net.wellenix.readersservice.utils.Preconditions;
import net.wellenix.readersservice.utils.Supplier;

public class ControllerPA700 extends BaseController {

    /**
     * Private, so instances come only from the Factory.
     */
    private ControllerPA700(Id id, ReaderCallback callback, BaseReader reader, QueueExecutor executor) {
        super(id, callback, reader, executor);
    }

    public static class Factory implements ReaderFactory {

        private final BiFunction<String, Context, QueueExecutor> mExecutor;
        private final Context mContext;
        /**
         * Queried once per create call to get the filter passed to the new reader.
         */
        private final Supplier<DataTypeFilter<Integer>> mTypeFilter;
        private final EventBus mEventBus;

        public Factory(Context context, EventBus eventBus,
                       BiFunction<String, Context, QueueExecutor> executor, Supplier<DataTypeFilter<Integer>> typeFilter) {
            mContext = Preconditions.checkNotNull(context);
            mEventBus = Preconditions.checkNotNull(eventBus);
            mExecutor = Preconditions.checkNotNull(executor);
            mTypeFilter = Preconditions.checkNotNull(typeFilter);
        }

        @Override
        public Id getId() {
            return ReaderConstants.ID_UNITECH;
        }

        @Override
        public Reader create(ReaderCallback callback) {
            // The reader takes no executor; the executor made below is used only by the
            // controller, and it is not created when the reader is unavailable.
            BaseReader reader = new PA700Reader(mContext, mTypeFilter.get());

            if (reader.isAvailable()) {
                final ControllerPA700 controller = new ControllerPA700(getId(), callback,
                        reader, mExecutor.apply("PA700", mContext));
                mEventBus.addListener(controller);

                return controller;
            }
            return null;
        }
    }
}
