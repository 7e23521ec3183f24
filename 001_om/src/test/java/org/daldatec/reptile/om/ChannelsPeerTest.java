/*
 * Checks through JUnit that channel registration keeps one row per location and fills only fields
 * still empty, and that the title and description searches take SQL LIKE patterns and fail with an
 * exception when nothing matches; each test starts from a freshly laid schema.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.*;

import org.daldatec.reptile.ContentFeed;
import org.junit.Before;
import org.junit.Test;

public class ChannelsPeerTest {

    @Before
    public void freshDatabase() throws Exception {
        TestDatabase.fresh();
    }

    @Test
    public void registerFillsOnlyEmptyFields() throws Exception {
        assertNull(ChannelsPeer.getChannelByLocation("http://a/rss"));
        ChannelsPeer.registerChannel(new ContentFeed("http://a/rss", "text/xml", "A", null, null));
        // Same location again: the stored type and title stay as first registered, and only the
        // null description is filled.
        ChannelsPeer.registerChannel(new ContentFeed("http://a/rss", "text/html", "Other", "About A", null));
        // A feed without a title is expected to be skipped, which keeps the count at 1.
        ChannelsPeer.registerChannel(new ContentFeed("http://b/rss", "text/xml", null, "No title", null));
        assertEquals(1, ChannelsPeer.getCount());
        Channels c = ChannelsPeer.getChannelByLocation("http://a/rss");
        assertEquals("text/xml", c.getContentType());
        assertEquals("A", c.getTitle());
        assertEquals("About A", c.getDescription());
        assertNull(ChannelsPeer.getChannelByLocation("http://b/rss"));
    }

    @Test
    public void searchesMatchWithLike() throws Exception {
        ChannelsPeer.registerChannel(new ContentFeed("http://a/rss", "text/xml", "Java news", "Daily coffee", null));
        ChannelsPeer.registerChannel(new ContentFeed("http://b/rss", "text/xml", "Tea times", "About java", null));
        assertEquals("http://a/rss", ChannelsPeer.searchByTitle("Java%")[0].getLocation());
        assertEquals("http://b/rss", ChannelsPeer.searchByDescription("%java")[0].getLocation());
        // Both rows contain ava, one in the title Java news and one in the description About java.
        assertEquals(2, ChannelsPeer.searchByTitleAndDescription("%ava%").length);
        try {
            ChannelsPeer.searchByTitle("Nothing%");
            fail();
        } catch (Exception expected) {
            assertEquals("No channels found..", expected.getMessage());
        }
    }
}
