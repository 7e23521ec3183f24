/*
 * Base for components: it stores the handle that ComponentFactory sets and hands out the factory's
 * shared logger, leaving init to subclasses.
 */
package talon;

import talon.components.Logger;

/**
 * Holds the component's handle; subclasses provide init.
 */
public abstract class BaseComponent
    implements Component
{

    public BaseComponent()
    {
    }

    public void setComponentHandle(ComponentHandle handle)
    {
        this.handle = handle;
    }

    public ComponentHandle getComponentHandle()
    {
        return handle;
    }

    public Logger getLogger()
    {
        return ComponentFactory.getLogger();
    }

    /**
     * Null until setComponentHandle is called.
     */
    private ComponentHandle handle = null;
}
