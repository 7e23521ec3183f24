package talon.components;

import java.sql.Connection;

import talon.Component;

/**
 * Component that hands out JDBC connections and takes them back.
 */
public interface DatabaseConnectionPool
    extends Component
{

    public abstract Connection getConnection();

    public abstract void releaseConnection(Connection connection);
}
