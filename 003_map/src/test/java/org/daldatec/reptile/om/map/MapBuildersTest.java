/*
 * Checks that each of six map builders puts its tables into the database map named REPTILE, on a
 * database rebuilt from reptile-003.sql alone. Spot checks then cover a primary key, the CHANNEL
 * to IMAGE foreign key, column types, and columns present or absent, including that CHANNEL has no
 * PUBLISHER column.
 */
package org.daldatec.reptile.om.map;

import static org.junit.Assert.*;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.daldatec.reptile.om.TestDatabase;
import org.junit.Test;

public class MapBuildersTest {

    @Test
    public void buildersBuildTheirTablesIntoTheReptileMap() throws Exception {
        TestDatabase.fresh("../001_om/src/main/resources", new String[] { "reptile-003.sql" });
        String[] builders = { CategoryMapBuilder.CLASS_NAME, ChannelMapBuilder.CLASS_NAME, ImageMapBuilder.CLASS_NAME,
            SettingMapBuilder.CLASS_NAME, TextinputMapBuilder.CLASS_NAME, WeblogMapBuilder.CLASS_NAME };
        for (int i = 0; i < builders.length; i++)
            assertEquals("REPTILE", BasePeer.getMapBuilder(builders[i]).getDatabaseMap().getName());
        DatabaseMap map = TurbineDB.getDatabaseMap("REPTILE");
        assertTrue(map.getTable("CATEGORY").getColumn("ID").isPrimaryKey());
        assertEquals("IMAGE", map.getTable("CHANNEL").getColumn("IMAGE_FK").getRelatedTableName());
        assertFalse(map.getTable("CHANNEL").containsColumn("PUBLISHER"));
        assertTrue(map.getTable("IMAGE").getColumn("WIDTH").getType() instanceof Integer);
        assertTrue(map.getTable("SETTING").containsColumn("VALUE"));
        assertTrue(map.getTable("TEXTINPUT").containsColumn("LINK"));
        assertTrue(map.getTable("WEBLOG").getColumn("DATE_FOUND").getType() instanceof Long);
    }
}
