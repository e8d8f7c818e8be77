/*
 * Fragment base that starts ServiceWorker as a foreground service when created, and ties a
 * ReadersController observer to the view's lifecycle. The fragment observes from onViewCreated
 * until onDestroyView. Subclasses implement the ReadersObserver callbacks and must call through to
 * these overrides.
 */
package net.wellenix.readersservice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.wellenix.readersservice.ServiceWorker;
import net.wellenix.readersservice.base.ReadersController;
import net.wellenix.readersservice.base.ReadersObserver;
import net.wellenix.readersservice.utils.Injection;
import net.wellenix.readersservice.utils.Preconditions;

public abstract class ReadersView extends Fragment implements ReadersObserver {

    private ReadersController mController;


    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate. mController must be set through
        // readersController(ReadersController) before onViewCreated, or the addObserver call there
        // throws NullPointerException.
        Injection.inject(this);
        super.onCreate(savedInstanceState);

        // getContext() can be null, in which case no service is started.
        startReadersService(getContext());
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.addObserver(this);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        mController.removeObserver(this);
        super.onDestroyView();
    }


    public final ReadersController readersController() {
        return mController;
    }

    @SuppressWarnings("WeakerAccess")
    public final void readersController(ReadersController controller) {
        // Null is rejected, so once the controller is set it is never null.
        mController = Preconditions.checkNotNull(controller);
    }


    private static void startReadersService(Context context) {
        if (context != null) {
            ContextCompat.startForegroundService(context,
                    new Intent(context, ServiceWorker.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
