/*
 * Property manager that loads its values from a Java properties file, whose path is the "file"
 * init property on its handle. init checks for that property first, then loads the file and passes
 * the loaded Properties to the base class. Any IOException, such as a missing file, is rethrown as
 * a TalonException.
 */
package talon.implementations;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import talon.TalonException;
import talon.util.BasePropertyManager;

/**
 * Loads its properties from the file named by its "file" init property.
 */
public class FilePropertyManager
    extends BasePropertyManager
{

    public FilePropertyManager()
    {
    }

    public void init()
        throws TalonException
    {
        // Fails with RequiredPropertyException before any file is opened when no path is set.
        getComponentHandle().getInitProperties().require(REQUIRED_PROPERTIES);
        String file = getComponentHandle().getInitProperties().getString(INIT_PROPERTY_FILE);
        try
        {
            FileInputStream in = new FileInputStream(file);
            Properties props = new Properties();
            props.load(in);
            in.close();
            setProperties(props);
        }
        catch(IOException e)
        {
            throw new TalonException(e);
        }
    }

    public static final String INIT_PROPERTY_FILE = "file";
    public static final String[] REQUIRED_PROPERTIES =
    {
        INIT_PROPERTY_FILE
    };
}
