/*
 * Component that opens a single JDBC connection during init from four required init properties and
 * hands that same connection to every caller. init checks the properties, loads the driver class
 * by name and connects through DriverManager. Failures become TalonException.
 */
package talon.implementations;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import talon.BaseComponent;
import talon.Component;
import talon.TalonException;
import talon.components.DatabaseConnectionPool;
import talon.components.Logger;
import talon.components.PropertyManager;

public class SimpleDatabaseConnectionPool
    extends BaseComponent
    implements Component, DatabaseConnectionPool
{

    public SimpleDatabaseConnectionPool()
    {
    }

    public void init()
        throws TalonException
    {
    	// Fails before any connection attempt if the url, driver, user or password is missing from
    	// the handle's init properties.
    	getComponentHandle().getInitProperties().require(REQUIRED_PROPERTIES);
    	
        PropertyManager pm = getComponentHandle().getInitProperties();
        String jdbc_url = pm.getString(JDBC_URL);
        String jdbc_driver = pm.getString(JDBC_DRIVER);
        String jdbc_user = pm.getString(JDBC_USER);
        String jdbc_pass = pm.getString(JDBC_PASS);
        Logger logger = getLogger();
        try {
        	logger.message("Instantiating JDBC driver...");
            // Loading the driver class lets it register with DriverManager before the
            // getConnection call below.
            Class.forName(jdbc_driver);
        }
        catch(Throwable t)
        {
            throw new TalonException(t);
        }
        logger.message("Connecting... to: " + jdbc_url);
        logger.debug(this,"jdbc_user == " + jdbc_user);
        logger.debug(this,"jdbc_pass == ********");
        try {
            connection = DriverManager.getConnection(jdbc_url, jdbc_user, jdbc_pass);
        }
        catch(SQLException se)
        {
            TalonException te = new TalonException(se);
	    	// The message combines the driver's text, the SQL state and the vendor error code, so
	    	// the cause is visible without unwrapping the nested exception.
	    	te.setMessage("message: " + se.getMessage() + ", state: " + se.getSQLState() + ", errorCode: " + se.getErrorCode());
        	throw te;
        }
    }

    /**
     * Returns null until init has connected.
     */
    public synchronized Connection getConnection()
    {
        return connection;
    }

    public synchronized void releaseConnection(Connection connection)
    {
    }

    public static final String JDBC_URL = "jdbc_url";
    public static final String JDBC_DRIVER = "jdbc_driver";
    public static final String JDBC_USER = "jdbc_user";
    public static final String JDBC_PASS = "jdbc_pass";
    private Connection connection = null;

	public static final String[] REQUIRED_PROPERTIES = 
	{
		JDBC_URL,
		JDBC_DRIVER,
		JDBC_USER,
		JDBC_PASS
	};
}
