/*
 * Talon's checked exception; its message is kept in a field and can be replaced later.
 */
package talon;

public class TalonException extends Exception
{

    public TalonException(String message)
    {
        super(message);
        this.message = message;
    }

    public TalonException(Throwable t)
    {
        super(t);
        // Uses the cause's toString, so the message begins with the cause's class name.
        message = t.toString();
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    private String message;
}
