/*
 * Keeps two process-wide registries, both SimplePropertyManager instances: one keyed by handle
 * name, one by implementation classname. Handles are filed with registerComponentHandle. byName
 * and dump first call Initializer.init, so initialization runs before the registries are read. A
 * handle with both keys sits in both registries, yet dump prints it only once.
 */
package talon;

import java.util.Enumeration;
import java.util.Vector;

import talon.components.PropertyManager;
import talon.implementations.SimplePropertyManager;

/**
 * Registries of the deployed component handles, by name and by implementation classname.
 */
public class HandleManager
{

    public HandleManager()
    {
    }

    public static PropertyManager getNameRegistry()
    {
        return nameRegistry;
    }

    public static PropertyManager getImplementationRegistry()
    {
        return implementationRegistry;
    }

    /**
     * Files the handle under its name and under its implementation, where it has them.
     */
    public static void registerComponentHandle(ComponentHandle handle)
    {
        if(handle.getName() != null)
            nameRegistry.setProperty(handle.getName(), handle);
        if(handle.getImplementation() != null)
            implementationRegistry.setProperty(handle.getImplementation(), handle);
    }

    public static ComponentHandle byName(String name)
        throws TalonException
    {
        // Makes sure initialization has run; a TalonException from it reaches the caller.
        Initializer.init();
        return (ComponentHandle)nameRegistry.getProperty(name);
    }

    /**
     * Prints every registered handle once, with its init properties.
     */
    public static void dump()
        throws TalonException
    {
        Initializer.init();
        Vector handles = new Vector();
        collect(nameRegistry, handles);
        collect(implementationRegistry, handles);
        for(int i = 0; i < handles.size(); i++)
        {
            ComponentHandle handle = (ComponentHandle)handles.elementAt(i);
            System.out.println(handle);
            handle.getInitProperties().dump();
        }
    }

    private static void collect(PropertyManager registry, Vector handles)
    {
        Enumeration e = registry.getKeys();
        while(e.hasMoreElements())
        {
            Object handle = registry.getProperty((String)e.nextElement());
            // contains compares with equals, so a handle found in both registries, or any equal
            // handle, is printed once.
            if(!handles.contains(handle))
                handles.addElement(handle);
        }
    }

    private static PropertyManager nameRegistry = new SimplePropertyManager();
    private static PropertyManager implementationRegistry = new SimplePropertyManager();
}
