/*
 * Tests ComponentFactory.getInstance with components built from a class, a classname or a
 * ComponentHandle. It covers the demand and singleton lifetimes and completes a handle that has
 * only a name from the registry. It checks the failures for an unknown lifetime, a missing
 * implementation and a missing init property. It also builds a connection pool, once from a
 * registered name and once from a bad URL. Each case lets the factory create and initialise the
 * component, then checks the result or the TalonException.
 */
package talon;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

import talon.components.DatabaseConnectionPool;
import talon.components.exceptions.RequiredPropertyException;
import talon.implementations.SimpleDatabaseConnectionPool;
import talon.implementations.SimpleLogger;
import talon.implementations.SimplePropertyManager;

public class ComponentFactoryTest {

    @Test
    public void demandAndSingletonLifetimes() throws Exception {
        Component a = ComponentFactory.getInstance(SimplePropertyManager.class);
        Component b = ComponentFactory.getInstance("talon.implementations.SimplePropertyManager");
        assertTrue(a instanceof SimplePropertyManager);
        // Without a lifetime, each call returns a new instance.
        assertNotSame(a, b);

        Component s1 = ComponentFactory.getInstance(logger("singleton"));
        Component s2 = ComponentFactory.getInstance(logger("singleton"));
        // Two distinct but equal singleton handles yield the same object.
        assertSame(s1, s2);
        // The demand handle differs in lifetime, so it gets its own instance.
        assertNotSame(s1, ComponentFactory.getInstance(logger("demand")));
    }

    private static ComponentHandle logger(String lifetime) {
        ComponentHandle h = new ComponentHandle(SimpleLogger.class).setLifetime(lifetime);
        // SimpleLogger requires a "project" init property; without it init fails, as the last case
        // of the failure test checks.
        h.getInitProperties().setProperty("project", "p");
        return h;
    }

    @Test
    public void handleWithOnlyANameIsCompletedFromTheRegistry() throws Exception {
        // Only the name is given; the factory completes the handle from the registered one,
        // including init property foo=bar.
        Component c = ComponentFactory.getInstance(new ComponentHandle().setName(StartupTest.TEST_COMPONENT));
        assertTrue(c instanceof SimplePropertyManager);
        assertEquals("bar", c.getComponentHandle().getInitProperties().getString("foo"));
    }

    @Test
    public void unknownLifetimeMissingImplementationAndMissingPropertyFail() {
        try {
            // An unrecognised lifetime is rejected.
            ComponentFactory.getInstance(logger("forever"));
            fail();
        } catch (TalonException expected) {
        }
        try {
            // An interface with no registered implementation leaves the factory with no class to
            // load.
            ComponentFactory.getInstance(new ComponentHandle().setInterface("talon.NoSuchInterface"));
            fail();
        } catch (TalonException expected) {
            assertEquals("Unable to determine implementation classname.", expected.getMessage());
        }
        try {
            ComponentFactory.getInstance(new ComponentHandle(SimpleLogger.class));
            fail();
        } catch (TalonException expected) {
            // The missing "project" property shows up as the cause of the factory's
            // TalonException.
            assertTrue(expected.getCause() instanceof RequiredPropertyException);
        }
    }

    @Test
    public void poolFromTheRegistryRunsSql() throws Exception {
        DatabaseConnectionPool pool = (DatabaseConnectionPool)ComponentFactory.getInstance(
            new ComponentHandle().setName("talon:///component-name/product/default/name/database"));
        Connection c = pool.getConnection();
        // VALUES (6 * 7) is a one-row query with no table, so one row holding 42 is expected.
        ResultSet rs = c.createStatement().executeQuery("VALUES (6 * 7)");
        assertTrue(rs.next());
        assertEquals(42, rs.getInt(1));
        pool.releaseConnection(c);
    }

    @Test
    public void poolWithABadUrlReportsTheSqlState() {
        ComponentHandle h = new ComponentHandle(SimpleDatabaseConnectionPool.class);
        // setProperty returns the manager, so the four JDBC settings chain. The URL names a
        // subprotocol that no driver handles.
        h.getInitProperties().setProperty("jdbc_url", "jdbc:nosuchdb:x").setProperty("jdbc_driver", "org.hsqldb.jdbc.JDBCDriver")
            .setProperty("jdbc_user", "SA").setProperty("jdbc_pass", "");
        try {
            ComponentFactory.getInstance(h);
            fail();
        } catch (TalonException expected) {
            // 08001 is the standard SQLSTATE for failing to establish a connection, and the
            // factory's message must include it.
            assertTrue(expected.getMessage(), expected.getMessage().contains("state: 08001"));
        }
    }
}
