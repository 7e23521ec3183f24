/*
 * Exercises ChannelPeer against a database rebuilt before each test from SQL scripts in the
 * neighbouring 001_om module. It covers registering feeds, updating channels, searching, listing
 * subscriptions and marking articles read. The helpers save a Channel or Category and read it
 * back, so the returned object carries its generated id. Article rows are inserted with plain JDBC
 * and read back in id order, so the asserted lists follow insertion order.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.*;

import java.sql.PreparedStatement;
import java.util.Vector;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.ContentFeed;
import org.junit.Before;
import org.junit.Test;

import com.workingdogs.village.Record;

public class ChannelPeerTest {

    /**
     * TestDatabase.fresh runs these scripts in this order. PeersTest reuses the array, so both
     * suites start from the same schema.
     */
    static final String[] SCHEMAS = { "reptile-003.sql", "reptile-002.sql" };

    @Before
    public void freshDatabase() throws Exception {
        // Runs before every test, so counts such as getCount start from an empty table each time.
        TestDatabase.fresh("../001_om/src/main/resources", SCHEMAS);
    }

    private static Channel channel(String location, String title, String description, long found, int subscribed, Category category) throws Exception {
        Channel c = new Channel();
        c.setLocation(location);
        c.setTitle(title);
        c.setDescription(description);
        c.setDateFound(found);
        c.setSubscribed(subscribed);
        if (category != null)
            c.setCategoryFk(Integer.parseInt(category.getId().toString()));
        c.save();
        // Save does not hand back the stored row, so rereading by location gives the caller the
        // channel as the database holds it.
        return ChannelPeer.getChannelByLocation(location);
    }

    private static Category category(String name) throws Exception {
        Category category = new Category();
        category.setName(name);
        category.save();
        org.apache.turbine.util.db.Criteria byName = new org.apache.turbine.util.db.Criteria();
        // Finds the saved category again by name to get an object with its id set. Only the first
        // match is used, so names are assumed unique here.
        byName.add(CategoryPeer.NAME, name);
        return (Category)CategoryPeer.doSelect(byName).elementAt(0);
    }

    @Test
    public void registerAndUpdateChannels() throws Exception {
        assertNull(ChannelPeer.getChannelByLocation("http://a/rss"));
        ChannelPeer.registerChannel(new ContentFeed("http://a/rss", "text/xml", "A", null, null));
        // Registering a stored location again keeps the stored type and title and only fills
        // fields still empty, as the asserts below show: description and source come from this
        // second feed.
        ChannelPeer.registerChannel(new ContentFeed("http://a/rss", "text/html", "Other", "About A", "src"));
        // A feed with a null title is not stored, which is why the count below is 1.
        ChannelPeer.registerChannel(new ContentFeed("http://b/rss", "text/xml", null, "No title", null));
        assertEquals(1, ChannelPeer.getCount());
        Channel c = ChannelPeer.getChannelByLocation("http://a/rss");
        assertEquals("text/xml", c.getContentType());
        assertEquals("A", c.getTitle());
        assertEquals("About A", c.getDescription());
        assertEquals("src", c.getSource());
        assertEquals(ChannelPeer.CHANNEL_UNINITIALIZED, c.getInitialized());

        // updateChannel rejects a null location and also a null content type.
        try {
            ChannelPeer.updateChannel(null, "site", "text/xml", "T", "D");
            fail();
        } catch (Exception expected) {
        }
        try {
            ChannelPeer.updateChannel("http://a/rss", "site", null, "T", "D");
            fail();
        } catch (Exception expected) {
        }
        // Title and site replace the stored values, the null description clears the stored "About
        // A", and the channel becomes initialized.
        ChannelPeer.updateChannel("http://a/rss", "http://a/", "application/rss+xml", "New A", null);
        c = ChannelPeer.getChannelByLocation("http://a/rss");
        assertEquals("New A", c.getTitle());
        assertNull(c.getDescription());
        assertEquals("http://a/", c.getSite());
        assertEquals(ChannelPeer.CHANNEL_INITIALIZED, c.getInitialized());

        // A null site or title leaves the stored value in place, unlike the null description
        // above.
        ChannelPeer.updateChannel("http://a/rss", null, "text/xml", null, "Described");
        c = ChannelPeer.getChannelByLocation("http://a/rss");
        assertEquals("New A", c.getTitle());
        assertEquals("http://a/", c.getSite());
        assertEquals("Described", c.getDescription());
        assertEquals("text/xml", c.getContentType());

        // Updating a location not yet stored creates the channel, already initialized, which
        // raises the count to 2.
        ChannelPeer.updateChannel("http://c/rss", null, "text/xml", "C", null);
        assertEquals(ChannelPeer.CHANNEL_INITIALIZED, ChannelPeer.getChannelByLocation("http://c/rss").getInitialized());
        assertEquals(2, ChannelPeer.getCount());
    }

    @Test
    public void searchesAreNewestFirst() throws Exception {
        channel("http://old/rss", "Java old", "coffee", 1000L, 0, null);
        channel("http://new/rss", "Java new", "tea", 2000L, 0, null);
        channel("http://tea/rss", "Tea", "about java", 1500L, 0, null);
        Channel[] found = ChannelPeer.searchByTitle("Java%");
        assertEquals(2, found.length);
        assertEquals("http://new/rss", found[0].getLocation());
        // Of the three descriptions only "about java" matches "%java".
        assertEquals(1, ChannelPeer.searchByDescription("%java").length);
        // All three channels match "%ava%" in title or description. Newest first gives new (2000),
        // tea (1500), old (1000), so tea sits at index 1.
        found = ChannelPeer.searchByTitleAndDescription("%ava%");
        assertEquals(3, found.length);
        assertEquals("http://tea/rss", found[1].getLocation());
        assertEquals(0, ChannelPeer.searchByTitle("Nothing%").length);
    }

    @Test
    public void subscriptions() throws Exception {
        // There is no default while no channel exists, and still none after only creating
        // categories or subscribing channels in News.
        assertNull(ChannelPeer.getDefaultSubscription());
        Category news = category("News");
        Category art = category("Art");
        assertNull(ChannelPeer.getDefaultSubscription());
        channel("http://z/rss", "Zebra", null, 1L, ChannelPeer.CHANNEL_SUBSCRIBED, news);
        channel("http://b/rss", "Birds", null, 1L, ChannelPeer.CHANNEL_SUBSCRIBED, news);
        // This channel is unsubscribed and so is left out of both lists below.
        channel("http://u/rss", "Unread", null, 1L, ChannelPeer.CHANNEL_UNSUBSCRIBED, news);
        assertNull(ChannelPeer.getDefaultSubscription());
        channel("http://p/rss", "Paint", null, 1L, ChannelPeer.CHANNEL_SUBSCRIBED, art);
        channel("http://c/rss", "Clay", null, 1L, ChannelPeer.CHANNEL_SUBSCRIBED, art);
        channel("http://n/rss", "No category", null, 1L, ChannelPeer.CHANNEL_SUBSCRIBED, null);

        // Five subscribed channels, including the one with no category. They come in title order:
        // Birds, Clay, No category, Paint, Zebra.
        Channel[] all = ChannelPeer.getSubscriptions();
        assertEquals(5, all.length);
        assertEquals("Birds", all[0].getTitle());
        assertEquals("Zebra", all[4].getTitle());
        Channel[] inNews = ChannelPeer.getSubscriptionsByCategory(news);
        assertEquals(2, inNews.length);
        assertEquals("Birds", inNews[0].getTitle());
        // Once Art has subscribed channels, the default is Clay, from Art.
        assertEquals("Clay", ChannelPeer.getDefaultSubscription().getTitle());
    }

    @Test
    public void markChannelSetsEveryArticleOfThatChannel() throws Exception {
        DBConnection dbc = TurbineDB.getConnection("REPTILE");
        // Rows go in with only the channel and MARKED_READ 0 set; two rows belong to a and one to
        // b.
        PreparedStatement ps = dbc.getConnection().prepareStatement("INSERT INTO ARTICLE (CHANNEL, MARKED_READ) VALUES (?, 0)");
        String[] channels = { "http://a/rss", "http://a/rss", "http://b/rss" };
        for (int i = 0; i < channels.length; i++) {
            ps.setString(1, channels[i]);
            ps.executeUpdate();
        }
        // Returns the connection to the pool before the peer calls run.
        TurbineDB.releaseConnection(dbc);

        ChannelPeer.markChannelRead("http://a/rss");
        // Only a's two articles change, and b's row stays 0.
        assertEquals("[1, 1, 0]", marks());
        ChannelPeer.markChannelUnread("http://a/rss");
        assertEquals("[0, 0, 0]", marks());
    }

    private static String marks() throws Exception {
        // ORDER BY ID keeps the list in insertion order, so positions match the channels array
        // above.
        Vector rows = BasePeer.executeQuery("SELECT MARKED_READ FROM ARTICLE ORDER BY ID");
        Vector marks = new Vector();
        for (int i = 0; i < rows.size(); i++)
            marks.addElement(Integer.valueOf(((Record)rows.elementAt(i)).getValue(1).asInt()));
        return marks.toString();
    }
}
