/*
 * Tests SimplePropertyManager: typed getters and defaults, dotted-key groups, numbered vectors,
 * require, refusing null values, and dump. It then builds a FilePropertyManager through
 * ComponentFactory, once from a temporary file and once from a missing one.
 */
package talon;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import talon.components.PropertyManager;
import talon.components.exceptions.RequiredPropertyException;
import talon.implementations.FilePropertyManager;
import talon.implementations.SimplePropertyManager;

public class PropertyManagerTest {

    @Test
    public void typedValuesGroupsVectorsRequireAndDump() throws Exception {
        SimplePropertyManager pm = new SimplePropertyManager();
        pm.setBoolean("on", true).setString("off", "TRUE ");
        pm.setInteger("i", 3);
        pm.setLong("l", 4L);
        pm.setProperty("db.url", "u").setProperty("db.user", "sa").setProperty("v.0", "a").setProperty("v.1", "b").setProperty("v.3", "d");
        pm.setProperty("db", "whole").setProperty("dbx", "other");
        assertTrue(pm.getBoolean("on"));
        // The value is "TRUE " with a trailing space, which does not read as true; a missing key
        // reads false as well.
        assertFalse(pm.getBoolean("off"));
        assertFalse(pm.getBoolean("missing"));
        assertEquals(Integer.valueOf(3), pm.getInteger("i"));
        assertEquals(Long.valueOf(4L), pm.getLong("l"));
        assertEquals(Integer.valueOf(9), pm.getInteger("missing", Integer.valueOf(9)));
        assertEquals("x", pm.getString("missing", "x"));

        PropertyManager group = pm.getGroup("db");
        // Only db.url and db.user fall in the group, while "db" itself and "dbx" are left out. The
        // prefix is stripped, so url is the key.
        assertEquals(2, group.size());
        assertEquals("u", group.getString("url"));
        assertNull(pm.getGroup("nothing"));
        // Size 2: v.0 and v.1 count, but v.3, after the missing v.2, does not.
        assertEquals(2, pm.getVector("v").size());

        pm.require(new String[] { "on", "db.url" });
        try {
            pm.require(new String[] { "on", "absent" });
            fail();
        } catch (RequiredPropertyException expected) {
            // The message ends with the missing key's name.
            assertTrue(expected.getMessage().endsWith("absent"));
        }
        try {
            // Null values are refused with IllegalArgumentException.
            pm.setProperty("k", null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pm.dump(new PrintStream(out));
        // dump writes each entry as "key = value".
        assertTrue(out.toString().contains("db.user = sa"));
    }

    @Test
    public void filePropertyManagerLoadsItsFile() throws Exception {
        File file = File.createTempFile("fpm", ".properties");
        // StartupTest.write puts the properties text into the temporary file.
        StartupTest.write(file, "colour=green\n");
        ComponentHandle h = new ComponentHandle(FilePropertyManager.class);
        h.getInitProperties().setProperty("file", file.getPath());
        PropertyManager pm = (PropertyManager)ComponentFactory.getInstance(h);
        assertEquals("green", pm.getString("colour"));

        h = new ComponentHandle(FilePropertyManager.class);
        h.getInitProperties().setProperty("file", file.getPath() + ".missing");
        try {
            // A missing file makes init fail, and the factory passes the TalonException on.
            ComponentFactory.getInstance(h);
            fail();
        } catch (TalonException expected) {
        }
    }
}
