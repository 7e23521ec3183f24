package talon;

/**
 * Something that ComponentFactory creates from a ComponentHandle: the handle is set first, then
 * init is called.
 */
public interface Component
{

    public abstract void init()
        throws TalonException;

    public abstract void setComponentHandle(ComponentHandle handle);

    public abstract ComponentHandle getComponentHandle();
}
