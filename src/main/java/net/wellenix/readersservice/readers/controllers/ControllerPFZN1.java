/*
 * Builds the controller for the reader with id ReaderConstants.ID_FZ_N_1 and wires it into the
 * service. Factory.create first constructs a PanasonicFZN1 with a String-typed data filter from
 * the supplier. Only if that reader reports itself available does create wrap it in a controller,
 * give it a queue executor named "FZ-N1" and register the controller as an EventBus listener. The
 * controller adds nothing to BaseController.
 */
package net.wellenix.readersservice.readers.controllers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.QueueExecutor;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderFactory;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.readers.internal.BaseReader;
import net.wellenix.readersservice.readers.internal.PanasonicFZN1;
import net.wellenix.readersservice.readers.internal.filters.DataTypeFilter;
import net.wellenix.readersservice.utils.BiFunction;
import net.wellenix.readersservice.utils.Preconditions;
import net.wellenix.readersservice.utils.Supplier;

public class ControllerPFZN1 extends BaseController {

	/**
	 * Private, so every instance comes from Factory.create, which has already checked that the
	 * reader is available and then registers the controller on the bus.
	 */
	private ControllerPFZN1(@NonNull Reader.Id id, @NonNull ReaderCallback callback, @NonNull BaseReader reader,
	                       @NonNull QueueExecutor executor) {
		super(id, callback, reader, executor);
	}

	public static class Factory implements ReaderFactory {

		private final Context mContext;
		private final EventBus mEventBus;
		/**
		 * Applied once per create call, with a name and the context, to produce that controller's
		 * own executor.
		 */
		private final BiFunction<String, Context, QueueExecutor> mExecutor;
		private final Supplier<DataTypeFilter<String>> mTypeFilter;

		public Factory(
				@NonNull Context context,
				@NonNull EventBus eventBus,
				@NonNull BiFunction<String, Context, QueueExecutor> executor,
				@NonNull Supplier<DataTypeFilter<String>> typeFilter
		) {
			mContext = Preconditions.checkNotNull(context);
			mEventBus = Preconditions.checkNotNull(eventBus);
			mExecutor = Preconditions.checkNotNull(executor);
			mTypeFilter = Preconditions.checkNotNull(typeFilter);
		}

		@Override
		public Reader.Id getId() {
			return ReaderConstants.ID_FZ_N_1;
		}

		@Override
		@Nullable
		public Reader create(@NonNull ReaderCallback callback) {
			// A new reader and a new filter from the supplier are built on every call, even when
			// the reader then turns out to be unavailable.
			BaseReader baseReader = new PanasonicFZN1(mContext, mTypeFilter.get());
			if (baseReader.isAvailable()) {
				ControllerPFZN1 controller = new ControllerPFZN1(getId(), callback, baseReader,
				                                                 mExecutor.apply("FZ-N1", mContext));
				mEventBus.addListener(controller);
				return controller;
			} else
				return null;
		}
	}
}
