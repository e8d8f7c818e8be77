/*
 * Holds what a list shows for one reader: its id, its icon and title resource ids, and a mutable
 * state. The constructors are not public, so instances come from package code such as
 * ReaderModelFactory. copy gives a separate object with the same values, which lets a controller
 * hand out snapshots while it keeps updating its own models.
 */
package net.wellenix.readersservice.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.util.ObjectsCompat;

import net.wellenix.readersservice.base.Reader;

public class ReaderModel {

    private final Reader.Id mId;
    private final int mIconRes;
    private final int mTitleRes;

    private Reader.State mState;


    public interface Factory {
        ReaderModel create(Reader.Id id);
    }


    /**
     * Copies field by field through the main constructor; the id object itself is shared, not
     * duplicated.
     */
    private ReaderModel(@SuppressWarnings("ClassEscapesDefinedScope") ReaderModel readerModel) {
        this(readerModel.mId,
             readerModel.mIconRes,
             readerModel.mTitleRes,
             readerModel.mState);
    }

    ReaderModel(Reader.Id id,
                        int iconRes,
                        int titleRes,
                        Reader.State state) {
        mId = id;
        mIconRes = iconRes;
        mTitleRes = titleRes;
        mState = state;
    }

    @SuppressWarnings("WeakerAccess")
    public Reader.Id getId() {
        return mId;
    }

    @DrawableRes
    public int getIcon() {
        return mIconRes;
    }

    @StringRes
    public int getTitle() {
        return mTitleRes;
    }

    @SuppressWarnings("WeakerAccess")
    public Reader.State getState() {
        return mState;
    }

    @SuppressWarnings("WeakerAccess")
    public void setState(Reader.State state) {
        mState = state;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderModel)) return false;

        ReaderModel that = (ReaderModel) obj;

        // State takes part in both equality and hashCode, so a model's hash changes after
        // setState. Ids are compared with equals and states by reference.
        return mId.equals(that.mId) &&
               mIconRes == that.mIconRes &&
               mTitleRes == that.mTitleRes &&
               mState == that.mState;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(mId, mIconRes, mTitleRes, mState);
    }

    @Override
    public String toString() {
        return "ReaderModel{" +
               "mId=" + mId +
               ", mIconRes=" + mIconRes +
               ", mTitleRes=" + mTitleRes +
               ", mState=" + mState +
               '}';
    }


    public ReaderModel copy() {
        return new ReaderModel(this);
    }
}
