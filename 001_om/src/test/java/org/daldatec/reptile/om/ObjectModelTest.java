/*
 * Exercises the object model against a database laid fresh before each test: the read mark kept in
 * the marks bits, inserts and updates through save, reads back through the peers' doSelect, the
 * Database table list, and where the map builders put their tables.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.daldatec.reptile.om.map.ChannelsMapBuilder;
import org.daldatec.reptile.om.map.ContentMapBuilder;
import org.daldatec.reptile.om.map.ImagesMapBuilder;
import org.daldatec.reptile.om.map.MarksMapBuilder;
import org.junit.Before;
import org.junit.Test;

public class ObjectModelTest {

    @Before
    public void freshDatabase() throws Exception {
        TestDatabase.fresh();
    }

    @Test
    public void marksKeepTheirOtherBits() throws Exception {
        assertFalse(MarksPeer.isRead("http://a/1"));
        Marks marks = new Marks();
        marks.setLocation("http://a/1");
        marks.setMarks(2);
        marks.setUser("ann");
        marks.save();
        // With marks 2 stored, marking read is expected to give 3 and marking unread to give 2
        // back, so the read mark is the lowest bit and the user stays.
        MarksPeer.markRead("http://a/1");
        assertTrue(MarksPeer.isRead("http://a/1"));
        assertEquals(3, MarksPeer.getMarksByLocation("http://a/1").getMarks());
        MarksPeer.markUnread("http://a/1");
        assertFalse(MarksPeer.isRead("http://a/1"));
        assertEquals(2, MarksPeer.getMarksByLocation("http://a/1").getMarks());
        assertEquals("ann", MarksPeer.getMarksByLocation("http://a/1").getUser());

        // A location with no marks row yet can be marked read, and doing so leaves other locations
        // unchanged.
        MarksPeer.markRead("http://b/2");
        assertTrue(MarksPeer.isRead("http://b/2"));
        assertFalse(MarksPeer.isRead("http://a/1"));
    }

    @Test
    public void contentAndImagesAreSavedAndReadBack() throws Exception {
        Images image = new Images();
        image.setLocation("http://a/logo.png");
        image.setWidth(88);
        image.setHeight(31);
        image.save();
        Content content = new Content();
        content.setLocation("http://a/1");
        content.setTitle("Draft");
        content.setDescription("The first item");
        content.setChannel(7);
        content.save();
        // The first save inserted the new row and got its ID; this save takes the update path,
        // selecting the row by ID and channel 7.
        content.setTitle("First");
        content.save();

        // An empty criteria names the default database, and the peer moves it to the map builder's
        // database before selecting.
        Images readImage = (Images)ImagesPeer.doSelect(new Criteria()).elementAt(0);
        assertEquals(88, readImage.getWidth());
        assertEquals(31, readImage.getHeight());
        readImage.setHeight(32);
        readImage.save();
        assertEquals(32, ((Images)ImagesPeer.doSelect(new Criteria()).elementAt(0)).getHeight());

        Criteria byChannel = new Criteria();
        byChannel.add(ContentPeer.CHANNEL, 7);
        Vector v = ContentPeer.doSelect(byChannel);
        assertEquals(1, v.size());
        Content read = (Content)v.elementAt(0);
        assertEquals("First", read.getTitle());
        assertEquals("The first item", read.getDescription());
        assertNotNull(read.getId());
        // doSelect clears both flags after filling the object, so a save right after reading
        // writes nothing.
        assertFalse(read.isNew() || read.isModified());
    }

    @Test
    public void databaseListsItsTables() throws Exception {
        // More calls than the REPTILE pool has connections (five, in the shipped settings).
        for (int i = 0; i < 5; i++)
            Database.getTables();
        // This sixth call expects the earlier five to have left a connection free.
        List tables = Arrays.asList(Database.getTables());
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("CHANNELS", "CONTENT", "IMAGES", "MARKS")));
    }

    @Test
    public void mapBuildersBuildIntoTheReptileMap() throws Exception {
        String[] builders = { ChannelsMapBuilder.CLASS_NAME, ContentMapBuilder.CLASS_NAME, ImagesMapBuilder.CLASS_NAME, MarksMapBuilder.CLASS_NAME };
        for (int i = 0; i < builders.length; i++)
            assertEquals(Database.DATABASE_NAME, BasePeer.getMapBuilder(builders[i]).getDatabaseMap().getName());
        // The checks read the built map: the image and channel columns relate to other tables, and
        // the marks column holds integers.
        DatabaseMap map = TurbineDB.getDatabaseMap(Database.DATABASE_NAME);
        assertTrue(map.getTable("CHANNELS").getColumn("IMAGE").isForeignKey());
        assertEquals("CHANNELS", map.getTable("CONTENT").getColumn("CHANNEL").getRelatedTableName());
        assertTrue(map.getTable("IMAGES").getColumn("ID").isPrimaryKey());
        assertTrue(map.getTable("MARKS").getColumn("MARKS").getType() instanceof Integer);
    }
}
