/*
 * Carries a reader component class, stored by binary name, and an optional serializable
 * configuration through an Intent, so the receiving activity can build the component.
 * writeToParcel writes the name, then an int flag of 1 or 0, then the config only when the flag is
 * 1. The Parcel constructor reads these in the same order. newComponentInstance loads the class by
 * name and calls its public constructor, wrapping any reflection failure in
 * MultiReaderComponentException.
 */
package net.wellenix.components.android.multiscan;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.wellenix.components.android.multiscan.common.IMultiReaderComponent;
import net.wellenix.components.android.multiscan.common.MultiReaderComponentException;

public class ComponentDescriptionParcel implements Parcelable
{
    ComponentDescriptionParcel(Class<? extends IMultiReaderComponent> component, Serializable config) {
        // getCanonicalName returns null for anonymous and local classes, so such classes are
        // rejected here.
        String component_name = component.getCanonicalName();
        if(component_name == null)
            throw new RuntimeException("Bad component instance.");
        // The binary name is stored because Class.forName needs it. For a nested class this is
        // Outer$Inner, while the canonical name is Outer.Inner.
        _componentName = component.getName();
        _config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_componentName);
        // The flag comes before the config so the reader knows whether readSerializable follows;
        // this write order must match the Parcel constructor.
        if(_config != null) {
            dest.writeInt(1);
            dest.writeSerializable(_config);
        }
        else
            dest.writeInt(0);
    }

    public static final Parcelable.Creator<ComponentDescriptionParcel> CREATOR = new Parcelable.Creator<ComponentDescriptionParcel>() {
        @Override
        public ComponentDescriptionParcel createFromParcel(Parcel in) {
            return new ComponentDescriptionParcel(in);
        }
        @Override
        public ComponentDescriptionParcel[] newArray(int size) {
            return new ComponentDescriptionParcel[size];
        }
    };

    private ComponentDescriptionParcel (Parcel in) {
        String component_name = in.readString();
        if(component_name == null)
            throw new RuntimeException("Component name is empty.");
        _componentName = component_name;

        // Any value other than 1 is read as no config.
        boolean config_defined = in.readInt() == 1;
        if(config_defined)
            _config = in.readSerializable();
        else
            _config = null;
    }

    IMultiReaderComponent newComponentInstance(Context context) throws MultiReaderComponentException {
        IMultiReaderComponent component;
        try {
            Class<?> component_class = Class.forName(_componentName);
            if (_config != null) {
                Class<?> config_class = _config.getClass();
                // getConstructor matches parameter types exactly, so the component needs a public
                // constructor whose second parameter is the config's exact runtime class, not a
                // supertype or interface of it.
                Constructor<?> constructor = component_class.getConstructor(Context.class, config_class);
                component = (IMultiReaderComponent) constructor.newInstance(context, _config);
            } else {
                Constructor<?> constructor = component_class.getConstructor(Context.class);
                component = (IMultiReaderComponent) constructor.newInstance(context);
            }
        }
        catch(InvocationTargetException e) {
            // An exception thrown inside the component's constructor arrives wrapped. It is
            // unwrapped so a MultiReaderComponentException reaches the caller unchanged, and any
            // other cause is wrapped only once.
            Throwable real_ex = e.getTargetException();
            if(real_ex instanceof MultiReaderComponentException)
                throw (MultiReaderComponentException) real_ex;
            if(real_ex != null)
                throw new MultiReaderComponentException(real_ex);
            throw new MultiReaderComponentException(e);
        }
        catch(Exception e) {
            // ClassNotFoundException, NoSuchMethodException, access and instantiation errors, and
            // the ClassCastException for a class not implementing IMultiReaderComponent all end
            // here.
            throw new MultiReaderComponentException(e);
        }
        return component;
    }

    private final String _componentName;
    private final Serializable _config;
}
