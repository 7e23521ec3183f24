/*
 * Bootstraps the framework once per run. It loads the property manager, builds the default logger
 * from its settings, and turns numbered component groups in the properties into registered
 * handles. Two static flags guard the work: one marks an init in progress and one marks success,
 * and shouldInitialize reads both. ComponentFactory.getInstance calls init before every creation,
 * so the first component request triggers this setup.
 */
package talon;

import java.util.Enumeration;

import talon.components.Logger;
import talon.components.PropertyManager;
import talon.implementations.SimpleLogger;
import talon.implementations.TalonPropertyManager;
import talon.util.TalonResources;

public class Initializer {

    /**
     * Builds the default property manager and logger, registers both as singletons, then registers
     * a handle for each configured component group. Setting working first means a nested init call
     * made during this work returns at once. A failure reaches the caller, and the next call
     * tries again.
     */
    public static void init()
        throws TalonException
    {
        if(shouldInitialize())
        {
        	Logger logger = null;
            working = true;
            try
            {
                // The project name defaults to talon and decides which property file
                // TalonPropertyManager searches for.
                String project = System.getProperty(TALON_PROJECT_KEY, "talon");
                TalonPropertyManager tpm = new TalonPropertyManager(ComponentFactory.TALON_DEFAULT_PROPERTY_MANAGER, project);
                TalonResources.getInstance().setTalonPropertyManager(tpm);
                ComponentFactory.putSingleton(ComponentFactory.TALON_DEFAULT_PROPERTY_MANAGER, tpm);
                // Built with the constructor that takes flags, so it is ready at once without an
                // init call. Its log file is never set on this path.
                logger = new SimpleLogger(ComponentFactory.TALON_DEFAULT_LOGGER, tpm.getBoolean(TALON_LOG_DEBUG_KEY), tpm.getBoolean(TALON_LOG_STDOUT_KEY), tpm.getBoolean(TALON_LOG_STDERR_KEY), tpm.getString(TALON_PROJECT_KEY));
                ComponentFactory.setLogger(logger);
                ComponentFactory.putSingleton(ComponentFactory.TALON_DEFAULT_LOGGER, logger);
                logger.message("Talon initialized via file " + tpm.getPropertyFilename());
                logger.message(tpm.toString());
                logger.message(logger.toString());
                logger.message("Creating handles for all deployed components...");
                // Groups are read as talon.component.0, talon.component.1 and so on, stopping at
                // the first missing index. A gap such as 0, 1, 3 registers only 0 and 1.
                int i = 0;
                do
                {
                    String group_name = "talon.component." + i;
                    PropertyManager group = tpm.getGroup(group_name);
                    if(group == null)
                        break;
                    logger.debug("Building properties for: " + group_name);
                    ComponentHandle handle = new ComponentHandle();
                    handle.setName(group.getString("talon_name"));
                    handle.setInterface(group.getString("talon_interface"));
                    handle.setImplementation(group.getString("talon_implementation"));
                    handle.setLifetime(group.getString("talon_lifetime"));
                    handle.setDescription(group.getString("talon_description"));
                    // Every key in the group, including the talon_ keys read above, is also copied
                    // into the handle's init properties, which the component reads later in its
                    // own init.
                    Enumeration e = group.getKeys();
                    while(e.hasMoreElements())
                    {
                        String name = (String)e.nextElement();
                        String value = group.getString(name);
                        logger.debug("\t" + name + " = " + value);
                        handle.getInitProperties().setProperty(name, value);
                    }

                    logger.message(handle.toString());
                    HandleManager.registerComponentHandle(handle);
                    i++;
                } while(true);
                initialized = true;
            }
            catch(Throwable t)
            {
            	// Any failure is printed and thrown to the caller. Handles registered before the
            	// failure stay registered.
            	t.printStackTrace();
            	throw new TalonException(t);
            }
            finally
            {
                working = false;
            }
        }
    }

    public static boolean isInitialized()
    {
        return initialized;
    }

    public static boolean isWorking()
    {
        return working;
    }

    public static boolean shouldInitialize()
    {
        // Init runs only while neither flag is set: not during an init, nor after one succeeded.
        return !isWorking() && !isInitialized();
    }

    public Initializer()
    {
    }

    public static final String TALON_LOG_DEBUG_KEY = "talon.log.debug";
    public static final String TALON_LOG_STDOUT_KEY = "talon.log.stdout";
    public static final String TALON_LOG_STDERR_KEY = "talon.log.stderr";
    public static final String TALON_PROJECT_KEY = "talon.project";
    public static final String TALON_PROPERTIES_KEY = "talon.properties";
    private static boolean initialized = false;
    /**
     * Also cleared in the finally block, so an exception never leaves init looking busy.
     */
    private static boolean working = false;


}
