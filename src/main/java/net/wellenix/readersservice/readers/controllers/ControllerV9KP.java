/*
 * Builds the controller for the reader with id ReaderConstants.ID_V_9000_P. Unlike the other
 * factories, this one passes no data-type filter, because V9000PReader is built from the context
 * alone. When the reader reports itself available, create gives it a queue executor named
 * "V9000P", wraps it in a controller and subscribes that controller to the EventBus. Otherwise
 * create returns null.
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
import net.wellenix.readersservice.readers.internal.V9000PReader;
import net.wellenix.readersservice.utils.BiFunction;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings("WeakerAccess")
public class ControllerV9KP extends BaseController {

	/**
	 * Private constructor; the nested Factory is the only way to obtain an instance.
	 */
	private ControllerV9KP(@NonNull Reader.Id id, @NonNull ReaderCallback callback, @NonNull BaseReader reader,
	                       @NonNull QueueExecutor executor) {
		super(id, callback, reader, executor);
	}

	public static class Factory implements ReaderFactory {

		private final Context mContext;
		private final EventBus mEventBus;
		private final BiFunction<String, Context, QueueExecutor> mExecutor;

		public Factory(
				@NonNull Context context,
				@NonNull EventBus eventBus,
				@NonNull BiFunction<String, Context, QueueExecutor> executor
		) {
			mContext = Preconditions.checkNotNull(context);
			mEventBus = Preconditions.checkNotNull(eventBus);
			mExecutor = Preconditions.checkNotNull(executor);
		}

		@Override
		public Reader.Id getId() {
			return ReaderConstants.ID_V_9000_P;
		}

		@Override
		@Nullable
		public Reader create(@NonNull ReaderCallback callback) {
			BaseReader baseReader = new V9000PReader(mContext);
			// Returning null on an unavailable reader means the caller must handle a missing
			// controller, and no listener is added.
			if (baseReader.isAvailable()) {
				ControllerV9KP controller = new ControllerV9KP(getId(), callback, baseReader,
				                                               mExecutor.apply("V9000P", mContext));
				mEventBus.addListener(controller);
				return controller;
			} else
				return null;
		}
	}
}
