/*
 * Looks up, registers and searches channel rows through the inherited peer select. registerChannel
 * finds an existing row with getChannelByLocation or starts a new one, fills only the fields that
 * are still null from the feed, then saves it. The three search methods build LIKE criteria and
 * share returnChannels, which turns the selected vector into an array.
 */
package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.daldatec.reptile.ContentFeed;

import org.apache.turbine.util.Log;

/**
 * Business logic for Channels
 */
public class ChannelsPeer extends BaseChannelsPeer
{
    /**
     * Returns null when no row has this location and the single row when exactly one does. Two or
     * more matches throw, so callers depend on location being unique.
     */
    public static Channels getChannelByLocation(String location) throws Exception 
    {
	Criteria criteria = new Criteria();
	criteria.add(BaseChannelsPeer.LOCATION, location);
	
	Vector v = BaseChannelsPeer.doSelect(criteria);
	
	if (v.size() == 0)
	    return null;
	else if (v.size() == 1)
	    return (Channels)v.elementAt(0);
	else 
	    throw new Exception("Too many channels found.  Location column needs to be unique.");
    }

    public static void registerChannel(ContentFeed feed) throws Exception 
    {
	// A feed without a title is only logged at debug level, and nothing is read or written for it.
	if (feed.getTitle() == null) {
	    Log.debug("Feed had a null title: " + feed.getLocation());
	    return;
	}
	Channels c = getChannelByLocation(feed.getLocation());
	
	if (c == null) {
	    c = new Channels();
	    c.setLocation(feed.getLocation());
	}
	 
	// Stored values win: an existing channel keeps its content type, title and description, and
	// only null fields take the feed's values.
	if (c.getContentType() == null)
	    c.setContentType(feed.getContentType());
	
	if (c.getTitle() == null)
	    c.setTitle(feed.getTitle());
	
	if (c.getDescription() == null)
	    c.setDescription(feed.getDescription());
	
	// save to Database
	c.save();
    }

    public static int getCount() throws Exception {
	// The count is read from column 1 of the first returned record.
	Vector v = BasePeer.executeQuery("SELECT COUNT(*) FROM CHANNELS;");
	
	Record record = (Record)v.elementAt(0);
	
	return record.getValue(1).asInt();
    }  

    public static Channels[] searchByTitle(String query) throws Exception
    {
	Criteria criteria = new Criteria();
	// The query is passed to LIKE exactly as given, so any wildcards have to be in the caller's
	// string.
	criteria.add(BaseChannelsPeer.TITLE, (Object) query, " LIKE ");

	return returnChannels(criteria);
    }

    public static Channels[] searchByDescription(String query) throws Exception
    {
	Criteria criteria = new Criteria();
	criteria.add(BaseChannelsPeer.DESCRIPTION, (Object) query, " LIKE ");

	return returnChannels(criteria);
    }

    public static Channels[] searchByTitleAndDescription(String query) throws Exception
    {
	Criteria crit = new Criteria();
	Criteria.Criterion byTitle = crit.getNewCriterion(BaseChannelsPeer.TITLE, query, " LIKE ");
	Criteria.Criterion byDescription = crit.getNewCriterion(BaseChannelsPeer.DESCRIPTION, query, " LIKE ");
        // The two criteria are joined with OR, so a channel matches when either its title or its
        // description matches.
        crit.add(byTitle.or(byDescription));
	return returnChannels(crit);
    }

    private static Channels[] returnChannels(Criteria crit) throws Exception 
    {
	Vector v = BaseChannelsPeer.doSelect(crit);
	
	// An empty result throws instead of returning an empty array. Otherwise the vector's elements
	// are copied into a new array of the same size.
	if (v.size() == 0)
	    throw new Exception("No channels found..");
	else {
	    Channels[] channels = new Channels[v.size()];
	    v.copyInto(channels);
	    return channels;
	}
    }
}
