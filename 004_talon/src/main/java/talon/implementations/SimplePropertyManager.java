package talon.implementations;

import talon.TalonException;
import talon.util.BasePropertyManager;

/**
 * A property manager held in memory; its init does nothing.
 */
public class SimplePropertyManager
    extends BasePropertyManager
{

    public SimplePropertyManager()
    {
    }

    public void init()
        throws TalonException
    {
    }
}
