/*
 * Tests the peer-advertisement, remote-search-provider and task-log objects with their peers, plus
 * the map builders. Each runs on a database rebuilt from the same scripts as ChannelPeerTest.
 * Objects are saved and read back through peer lookups or empty-criteria selects. They are then
 * checked through typed getters and through the generic by-name, by-column and by-position
 * accessors. A 256-character value makes an insert fail; the same object is then corrected and
 * saved, so a failed save must leave it savable.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.*;

import java.util.Vector;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.daldatec.reptile.om.map.ChannelMapBuilder;
import org.daldatec.reptile.om.map.NodeMapBuilder;
import org.junit.Before;
import org.junit.Test;

/** Peer advertisements, remote search providers, the task log and this part's map builders. */
public class PeersTest {

    @Before
    public void freshDatabase() throws Exception {
        TestDatabase.fresh("../001_om/src/main/resources", ChannelPeerTest.SCHEMAS);
    }

    /**
     * Every advertisement gets the name "node " plus its peer id and expiration 99, values the
     * accessor checks below rely on.
     */
    private static PeerAdvertisement advertisement(String advertisementID, String peerID) throws Exception {
        PeerAdvertisement adv = new PeerAdvertisement();
        adv.setName("node " + peerID);
        adv.setAdvertisementID(advertisementID);
        adv.setPeerID(peerID);
        adv.setLocalExpirationTime(99L);
        adv.save();
        return adv;
    }

    /** A save whose insert fails (a value longer than its column) must leave the object savable. */
    private static void assertSaveFails(org.apache.turbine.om.Persistent obj) {
        try {
            // Any exception counts as the expected failure; the test fails only when save returns
            // normally.
            obj.save();
            fail();
        } catch (Exception expected) {
        }
    }

    @Test
    public void peerAdvertisements() throws Exception {
        long before = System.currentTimeMillis();
        advertisement("adv-1", "peer-1");
        advertisement("adv-2", "peer-2");
        advertisement("adv-3", "peer-2");
        assertEquals(3, PeerAdvertisementPeer.getCount());
        assertNull(PeerAdvertisementPeer.getPeerAdvertisementByAdvertisementID("adv-9"));
        assertNull(PeerAdvertisementPeer.getPeerAdvertisementByPeerID("peer-9"));
        // Two advertisements share peer-2, so the single-result lookup by peer id throws instead
        // of choosing one.
        try {
            PeerAdvertisementPeer.getPeerAdvertisementByPeerID("peer-2");
            fail();
        } catch (Exception expected) {
            assertEquals("Too many advs found.", expected.getMessage());
        }
        PeerAdvertisement adv = PeerAdvertisementPeer.getPeerAdvertisementByPeerID("peer-1");
        assertEquals("adv-1", adv.getAdvertisementID());
        // The helper never sets DateFound, so the test expects save to stamp it with the current
        // time.
        assertTrue(adv.getDateFound() >= before && adv.getDateFound() <= System.currentTimeMillis());
        assertEquals("peer-1", PeerAdvertisementPeer.getPeerAdvertisementByAdvertisementID("adv-1").getPeerID());

        // Field order puts the id at position 0, PeerID at 5 and the local expiration time at 9,
        // as the lines below check.
        assertEquals(PeerAdvertisement.getFieldNames().indexOf("PeerID"), 5);
        assertEquals("peer-1", adv.getByName("PeerID"));
        assertEquals("node peer-1", adv.getByPeerName(PeerAdvertisementPeer.NAME));
        assertEquals(Long.valueOf(99L), adv.getByPosition(9));
        assertEquals(adv.getId(), adv.getByPosition(0));
        // An unknown field name yields null rather than an exception.
        assertNull(adv.getByName("Unknown"));

        PeerAdvertisement copy = adv.copy();
        assertEquals("adv-1", copy.getAdvertisementID());
        assertEquals(adv.getDateFound(), copy.getDateFound());
        // The copy is marked new, so its save inserts a fourth row instead of updating adv-1's
        // row.
        copy.setNew(true);
        copy.setAdvertisementID("x".repeat(256));
        assertSaveFails(copy);
        copy.setAdvertisementID("adv-4");
        copy.save();
        assertEquals(4, PeerAdvertisementPeer.getCount());
    }

    @Test
    public void remoteSearchProviders() throws Exception {
        RemoteSearchProvider rsp = new RemoteSearchProvider();
        rsp.setName("x".repeat(256));
        assertSaveFails(rsp);
        rsp.setName("search");
        rsp.setLocation("http://search/");
        rsp.setTransport("http");
        rsp.setSupernode(1);
        rsp.save();
        // An empty Criteria selects every row, and the table holds one provider here.
        RemoteSearchProvider read = (RemoteSearchProvider)RemoteSearchProviderPeer.doSelect(new Criteria()).elementAt(0);
        assertEquals("http://search/", read.getLocation());
        // Generic access returns the Supernode column boxed as an Integer.
        assertEquals(Integer.valueOf(1), read.getByName("Supernode"));
        assertEquals("http", read.getByPeerName(RemoteSearchProviderPeer.TRANSPORT));
        read.setTransport("jxta");
        // Saving an object that was read back updates its row, and the next select sees the new
        // transport.
        read.save();
        read = (RemoteSearchProvider)RemoteSearchProviderPeer.doSelect(new Criteria()).elementAt(0);
        assertEquals("jxta", read.getTransport());
        RemoteSearchProvider copy = read.copy();
        assertEquals("search", copy.getName());
        assertEquals(1, copy.getSupernode());
    }

    @Test
    public void taskLogEntries() throws Exception {
        long before = System.currentTimeMillis();
        TaskLog entry = new TaskLog();
        entry.setTask("fetch");
        entry.setStatus("x".repeat(256));
        assertSaveFails(entry);
        entry.setStatus("running");
        // The first successful save inserts. The save after the status change updates that same
        // row, so only one row remains.
        entry.save();
        entry.setStatus("failed");
        entry.setExceptionClassname("java.io.IOException");
        entry.save();
        assertEquals(1, TaskLogPeer.doSelect(new Criteria()).size());
        Criteria failed = new Criteria();
        failed.add(TaskLogPeer.STATUS, "failed");
        Vector v = TaskLogPeer.doSelect(failed);
        assertEquals(1, v.size());
        TaskLog read = (TaskLog)v.elementAt(0);
        assertEquals("fetch", read.getTask());
        assertEquals("java.io.IOException", read.getExceptionClassname());
        // Set on save, since the test never assigns a date.
        assertTrue(read.getDate() >= before && read.getDate() <= System.currentTimeMillis());
    }

    @Test
    public void mapBuildersBuildIntoTheReptileMap() throws Exception {
        // Fetching a builder by class name builds its tables into the REPTILE database map, which
        // is then read back.
        BasePeer.getMapBuilder(NodeMapBuilder.CLASS_NAME);
        BasePeer.getMapBuilder(ChannelMapBuilder.CLASS_NAME);
        DatabaseMap map = TurbineDB.getDatabaseMap("REPTILE");
        // getType returns a sample object whose class gives the column's type.
        assertTrue(map.getTable("NODE").getColumn("LOCAL_EXPIRATION_TIME").getType() instanceof Long);
        assertTrue(map.getTable("CHANNEL").containsColumn("PUBLISHER"));
        assertEquals("CATEGORY", map.getTable("CHANNEL").getColumn("CATEGORY_FK").getRelatedTableName());
    }
}
