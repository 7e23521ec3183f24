/*
 * Logging contract for components with four levels (message, debug, warning and error), each
 * taking an optional source object; error also accepts a Throwable.
 */
package talon.components;

import talon.Component;

public interface Logger
    extends Component
{

    public abstract void message(String message);

    public abstract void message(Object source, String message);

    public abstract void debug(String message);

    public abstract void debug(Object source, String message);

    public abstract void warning(String message);

    public abstract void warning(Object source, String message);

    public abstract void error(String message);

    public abstract void error(Object source, String message);

    public abstract void error(Throwable t);
}
