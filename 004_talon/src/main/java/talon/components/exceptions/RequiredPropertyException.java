package talon.components.exceptions;

import talon.TalonException;

/**
 * Thrown by PropertyManager.require when a required key is missing.
 */
public class RequiredPropertyException extends TalonException
{

    public RequiredPropertyException(String message)
    {
        super(message);
    }
}
