/*
 * Contract for components that hold named values. Setters return the manager so calls chain.
 * require checks a list of needed keys in one call, as FilePropertyManager does in init.
 */
package talon.components;

import java.util.Enumeration;

import talon.Component;
import talon.components.exceptions.RequiredPropertyException;

/**
 * Component that holds named values, such as a component's init properties.
 */
public interface PropertyManager
    extends Component
{

    public abstract Object getProperty(String name);

    public abstract PropertyManager setProperty(String name, Object value);

    public abstract boolean getBoolean(String name);

    public abstract PropertyManager setBoolean(String name, boolean value);

    public abstract PropertyManager setString(String name, String value);

    public abstract String getString(String name);

    /**
     * In SimplePropertyManager, as PropertyManagerTest shows, this returns the entries under
     * "key." with that prefix stripped, or null when none exist.
     */
    public abstract PropertyManager getGroup(String key);

    public abstract Enumeration getKeys();

    /**
     * Throws RequiredPropertyException when a listed key is absent.
     */
    public abstract void require(String[] requirements)
        throws RequiredPropertyException;

    public abstract boolean containsKey(String key);

    public abstract void dump();

    public abstract int size();
}
