/*
 * Creates components from handles that name an implementation class and a lifetime. Every public
 * getInstance path funnels into the handle overload. That overload first runs Initializer.init,
 * then fills gaps in the handle from prototypes registered by name and by implementation, and then
 * either builds a new instance or returns one cached in a shared table. Instances are made by
 * reflection with a no-argument constructor, given their handle and initialized before they are
 * returned. Initializer also fills the singleton table directly, for the default property manager
 * and logger.
 */
package talon;

import java.util.Hashtable;

import talon.components.Logger;
import talon.components.PropertyManager;
import talon.implementations.SimpleLogger;
import talon.implementations.SimplePropertyManager;

public class ComponentFactory
{

    public ComponentFactory()
    {
    }

    public static Component getInstance(Class _class)
        throws TalonException
    {
        return getInstance(_class.getName());
    }

    public static Component getInstance(String classname)
        throws TalonException
    {
        // A bare class name becomes a handle with demand lifetime, so each call builds a new
        // instance.
        return getInstance(new ComponentHandle().setImplementation(classname).setLifetime(LIFETIME_DEMAND));
    }

    public static Component getInstance(ComponentHandle handle)
        throws TalonException
    {
        // Init runs first because it registers the handles that the lookups below consult, and it
        // sets the logger that constrain writes to.
        Initializer.init();
        if(handle.getLifetime() == null)
            handle.setLifetime(LIFETIME_DEMAND);
        // Name lookup runs before implementation lookup. A handle carrying only a name can gain an
        // implementation here and then be matched again by that implementation on the next line.
        constrain(handle.getName(), handle, HandleManager.getNameRegistry());
        constrain(handle.getImplementation(), handle, HandleManager.getImplementationRegistry());
        if(handle.getImplementation() == null)
            throw new TalonException("Unable to determine implementation classname.");
        String lifetime = handle.getLifetime();
        if(lifetime.equals(LIFETIME_DEMAND))
            return getDemandBasedInstance(handle);
        // Any lifetime other than the two constants, including a misspelled one from a config
        // group, ends in an exception.
        if(lifetime.equals(LIFETIME_SINGLETON))
            return getSingletonBasedInstance(handle);
        else
            throw new TalonException("Do not know how to create " + handle.toString());
    }

    private static void constrain(String name, ComponentHandle handle, PropertyManager repository)
    {
        if(name != null && repository.containsKey(name))
        {
            ComponentHandle prototype = (ComponentHandle)repository.getProperty(name);
            constrain(handle, prototype);
        }
    }

    /**
     * Copies only the fields the handle lacks, so values already set on the handle win. Init
     * properties are taken whole, and only when the handle has none: a handle with even one
     * property keeps its own set, with no merging.
     */
    private static void constrain(ComponentHandle handle, ComponentHandle prototype)
    {
        if(prototype.getName() != null && handle.getName() == null)
            handle.setName(prototype.getName());
        if(prototype.getInterface() != null && handle.getInterface() == null)
            handle.setInterface(prototype.getInterface());
        if(prototype.getImplementation() != null && handle.getImplementation() == null)
            handle.setImplementation(prototype.getImplementation());
        if(handle.getInitProperties().size() == 0 && prototype.getInitProperties().size() != 0)
        {
            logger.debug("Handle provided doesn't have any properties.");
            handle.setInitProperties(prototype.getInitProperties());
        }
    }

    private static Component getDemandBasedInstance(ComponentHandle handle)
        throws TalonException
    {
        return instantiateComponent(handle);
    }

    /**
     * Synchronized so that two threads asking for the same singleton cannot both miss the table
     * and build two instances. The lookup uses the handle itself as the key.
     */
    private static synchronized Component getSingletonBasedInstance(ComponentHandle handle)
        throws TalonException
    {
        Component comp = (Component)singletons.get(handle);
        if(comp == null)
        {
            comp = instantiateComponent(handle);
            putSingleton(handle, comp);
        }
        return comp;
    }

    private static Component instantiateComponent(ComponentHandle handle)
        throws TalonException
    {
        Component comp;
        try
        {
            // Any Throwable is wrapped in TalonException, whether from a missing class, a failed
            // cast to Component or an exception in init, and the singleton path caches nothing in
            // that case.
            comp = (Component)Class.forName(handle.getImplementation()).newInstance();
            comp.setComponentHandle(handle);
            comp.init();
        }
        catch(Throwable t)
        {
            throw new TalonException(t);
        }
        return comp;
    }

    static void putSingleton(ComponentHandle handle, Component comp)
    {
        singletons.put(handle, comp);
    }

    public static Logger getLogger()
    {
        return logger;
    }

    public static void setLogger(Logger logger)
    {
        ComponentFactory.logger = logger;
    }

    public static final String LIFETIME_SINGLETON = "singleton";
    public static final String LIFETIME_DEMAND = "demand";
    public static final ComponentHandle TALON_DEFAULT_LOGGER = new ComponentHandle().setName("TALON_DEFAULT_LOGGER").setImplementation(SimpleLogger.class).setInitProperties(new SimplePropertyManager().setProperty("project", "talon")).setLifetime(LIFETIME_SINGLETON);
    public static final ComponentHandle TALON_DEFAULT_PROPERTY_MANAGER = new ComponentHandle().setName("TALON_DEFAULT_PROPERTY_MANAGER").setImplementation(SimplePropertyManager.class).setInitProperties(new SimplePropertyManager().setProperty("project", "talon")).setLifetime(LIFETIME_SINGLETON);
    public static final ComponentHandle LOGGER_INTERFACE_KEY = new ComponentHandle(Logger.class);
    public static final ComponentHandle PROPERTY_MANAGER_INTERFACE_KEY = new ComponentHandle(PropertyManager.class);
    /**
     * Maps a handle to its built component. Entries are only ever added, never removed.
     */
    private static Hashtable singletons = new Hashtable();
    /**
     * Stays null until Initializer.init sets it.
     */
    private static Logger logger = null;

}
