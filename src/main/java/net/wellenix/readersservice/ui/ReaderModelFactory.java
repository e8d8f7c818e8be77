/*
 * Builds a ReaderModel for a reader id by pairing an icon and title resource with a current state.
 * The state comes from the live Reader when the ReadersManager has one; otherwise it is estimated
 * from the reader's stored settings. Ids are matched by reference against the ReaderConstants
 * values, and an id that matches none of them yields null instead of a model.
 */
package net.wellenix.readersservice.ui;

import net.wellenix.readersservice.R;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReadersManager;
import net.wellenix.readersservice.base.SettingsStorage;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.utils.Preconditions;

public class ReaderModelFactory implements ReaderModel.Factory {

    private final ReadersManager mReadersManager;

    private final SettingsStorage mSettingsStorage;


    public ReaderModelFactory(ReadersManager readersManager,
                              SettingsStorage settingsStorage) {
        mReadersManager = Preconditions.checkNotNull(readersManager);
        mSettingsStorage = Preconditions.checkNotNull(settingsStorage);
    }


    @Override
    public ReaderModel create(Reader.Id id) {
        Reader reader = mReadersManager.getReader(id);

        Reader.State state;
        if (reader != null) {
            state = reader.getState();
        } else {
            // With no live reader there is no real state, so the stored enabled flag chooses
            // between TURNS_ON and TURNS_OFF.
            state = getApproximateState(id);
        }

        if (id == ReaderConstants.ID_ESEEK) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_eseek_24dp,
                    R.string.reader_eseek_title,
                    state);
        } else if (id == ReaderConstants.ID_FZ_N_1) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_internal,
                    R.string.reader_panasonic_title,
                    state);
        } else if (id == ReaderConstants.ID_UNITECH) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_internal,
                    R.string.reader_unitech_title,
                    state);
        } else if (id == ReaderConstants.ID_V_9000 || id == ReaderConstants.ID_V_9000_P || id == ReaderConstants.ID_PAD) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_internal,
                    R.string.reader_partner_title,
                    state);
        } else if (id == ReaderConstants.ID_UNIMAG) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_unimag_24dp,
                    R.string.reader_unimag_title,
                    state);
        } else if (id == ReaderConstants.ID_KDC) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_kdc_24dp,
                    R.string.reader_kdc_title,
                    state);
        } else if (id == ReaderConstants.ID_EMDK) {
            return new ReaderModel(id,
                    R.drawable.ic_reader_internal,
                    R.string.reader_zebra_title,
                    state);
        } else {
            // Callers must handle null; ReadersControllerImpl drops such models in addModel.
            return null;
        }
    }


    private Reader.State getApproximateState(Reader.Id id) {
        // Settings are keyed by the id's toString, and the flag defaults to true. For example, an
        // id with nothing stored yields TURNS_ON, and one stored with is_enabled false yields
        // TURNS_OFF.
        Boolean enabled = mSettingsStorage
                .getSettings(id.toString())
                .getBoolean("is_enabled", true);
        return enabled ? Reader.State.TURNS_ON : Reader.State.TURNS_OFF;
    }
}
