/*
 * Adds query and update helpers over the CHANNEL table to the generated peer, each building a
 * Turbine Criteria and running it through the inherited doSelect or an update. Lookups by location
 * expect at most one row and throw when more exist, and registerChannel and updateChannel both go
 * through that lookup to find or create a channel before saving it. The list queries share
 * returnChannels to turn the result Vector into a Channel array. markChannel writes the read flag
 * on article rows whose CHANNEL column equals a channel location.
 */
package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.Log;
import org.apache.turbine.util.db.Criteria;
import org.daldatec.reptile.ContentFeed;

public class ChannelPeer 
    extends BaseChannelPeer
{	    
    /**
     * Values stored in the INITIALIZED column; updateChannel writes CHANNEL_INITIALIZED and treats
     * 0 as a channel whose fields were never filled in.
     */
    public static final int CHANNEL_UNINITIALIZED = 0;
    public static final int CHANNEL_INITIALIZED = 1;

    /**
     * Values stored in the SUBSCRIBED column, matched by the subscription queries.
     */
    public static final int CHANNEL_UNSUBSCRIBED = 0;
    public static final int CHANNEL_SUBSCRIBED = 1;
    
    /**
     * Get a Channel by the Location column.
     */
    public static Channel getChannelByLocation(String location) throws Exception 
    {
    	Criteria criteria = new Criteria();
    	criteria.add(LOCATION, location);
    	// Zero rows gives null, one row gives the channel, and two or more throw, so callers
    	// depend on LOCATION being unique.
    	Vector v = doSelect(criteria);
    	if (v.size() == 0) 
    	{
    	    return null;
    	} 
    	else if (v.size() == 1) 
    	{
            return (Channel)v.elementAt(0);
    	} 
    	else 
    	{
    	    throw new Exception("Too many channels found.  Location column needs to be unique.");
    	}
    }
    
    /**
     *
     * Get Subscribed Channels for a particular category.
     */    
    public static Channel[] getSubscriptionsByCategory(Category category) throws Exception
    {
        Criteria criteria = new Criteria();
        // Matches the category by its id through CATEGORY_FK, keeps only subscribed rows and sorts
        // them by title.
        criteria.add(CATEGORY_FK, category.getId());
        criteria.add(SUBSCRIBED, CHANNEL_SUBSCRIBED);
        criteria.addAscendingOrderByColumn(TITLE);
        return returnChannels(criteria);        
    }
    
    /**
     * Registers a new Channel.
     */
    public static void registerChannel(ContentFeed feed) throws Exception
    {
        // A feed with no title is logged and skipped, so nothing is saved for it.
        if (feed.getTitle() == null) 
        {
            Log.debug("Feed had a null title: " + feed.getLocation());
            return;
        }
        // An existing channel keeps every field already set, and each feed value only fills a null
        // field, so registering the same location again never overwrites stored data; a new
        // channel starts empty and takes every feed value.
        Channel c = getChannelByLocation(feed.getLocation());
        if (c == null) 
        {
            c = new Channel();
            c.setLocation(feed.getLocation());
        }
        if (c.getContentType() == null)
        {
            c.setContentType(feed.getContentType());
        }
        if (c.getTitle() == null) 
        {
            c.setTitle(feed.getTitle());
        }
        if (c.getDescription() == null) 
        {
            c.setDescription(feed.getDescription());
        }
        if (c.getSource() == null) 
        {
            c.setSource(feed.getSource());
        }
        // save() inserts a new object or updates the existing row.
        c.save();
    }
    
    /**
     * synchronized holds the class lock, so two updateChannel calls in this JVM cannot both miss
     * the lookup and each create a row for the same location.
     */
    public static synchronized void updateChannel(String location, String site, String contentType, String title, String description) throws Exception
    {
        if (location == null || contentType == null)
        {
            throw new Exception("location or contentType not specified.");
        }

        Channel c = getChannelByLocation(location);
        if (c == null)
        {
          c = new Channel();
          c.setLocation(location);
        }  

        // For a channel never initialized, null arguments are written too and clear those fields;
        // once initialized, a null argument leaves the stored value. Example: a stored title "A"
        // stays "A" when title is null on an initialized channel, but becomes null if the channel
        // was uninitialized.
        boolean uninitialized = c.getInitialized() == CHANNEL_UNINITIALIZED;
        
        if (contentType != null || uninitialized)
        {
            c.setContentType(contentType);
        }
        if (title != null || uninitialized)
        {
            c.setTitle(title);
        }
        if (description != null || uninitialized)
        {
            c.setDescription(description);
        }
        if (site != null || uninitialized)
        {
            c.setSite(site);
        }
        
        // Marking the channel initialized here means later calls keep any field they are not
        // given.
        c.setInitialized(CHANNEL_INITIALIZED);
        c.save();
    }    
   
    public static int getCount() throws Exception
    {
        // Counts rows with raw SQL rather than a Criteria; the one row returned holds the count in
        // its first column, read with getValue(1).
        Vector v = BasePeer.executeQuery("SELECT COUNT(*) FROM "+TABLE_NAME+";");
        Record r = (Record)v.elementAt(0); 
        return r.getValue(1).asInt();
    }
    
    public static Channel[] searchByTitle(String query) throws Exception
    {
        Criteria criteria = new Criteria();
        // The query goes to LIKE unchanged, so callers supply any % wildcards; results come newest
        // DATE_FOUND first.
        criteria.add(TITLE, (Object) query, " LIKE ");
        criteria.addDescendingOrderByColumn(DATE_FOUND);
        return returnChannels(criteria);
    }    
    
    public static Channel[] searchByDescription(String query) throws Exception
    {
        Criteria criteria = new Criteria();
        criteria.add(DESCRIPTION, (Object) query, " LIKE ");
        criteria.addDescendingOrderByColumn(DATE_FOUND);
        return returnChannels(criteria);
    }   
    
    public static Channel[] searchByTitleAndDescription(String query) throws Exception
    {
        Criteria crit = new Criteria();
        // Both criteria use the same pattern and are joined with OR, so a channel matches when
        // either its title or its description does.
        Criteria.Criterion byTitle = crit.getNewCriterion(BaseChannelPeer.TITLE, query, " LIKE ");
        Criteria.Criterion byDescription = crit.getNewCriterion(BaseChannelPeer.DESCRIPTION, query, " LIKE ");
        crit.add(byTitle.or(byDescription));
        crit.addDescendingOrderByColumn(DATE_FOUND);
        return returnChannels(crit);
    }
    
    public static Channel[] getSubscriptions() throws Exception
    {
        Criteria criteria = new Criteria();
        criteria.add(SUBSCRIBED, CHANNEL_SUBSCRIBED);
        criteria.addAscendingOrderByColumn(TITLE);
        return returnChannels(criteria);
    }   

    public static void markChannelRead(String location) throws Exception
    {
        // Sets MARKED_READ to 1 on every article of the channel.
        markChannel(location, 1);
    }

    public static void markChannelUnread(String location) throws Exception
    {
        // Sets MARKED_READ to 0 on every article of the channel.
        markChannel(location, 0);
    }  

    /**
     * Sets the read mark of every article in the given channel.
     */
    private static void markChannel(String location, int mark) throws Exception
    {
        Criteria selectCriteria = new Criteria();
        // Articles refer to their channel through its location string, not its id.
        selectCriteria.add(ArticlePeer.CHANNEL, location);

        Criteria updateCriteria = new Criteria();
        updateCriteria.add(ArticlePeer.MARKED_READ, mark);                            

        // doUpdate writes the values in updateCriteria to all rows matched by selectCriteria.
        ArticlePeer.doUpdate(selectCriteria, updateCriteria);
    }
    
    /**
     * The first subscription, by title, of the first category by name; null when there is no
     * category or it has no subscription.
     */
    public static Channel getDefaultSubscription() throws Exception
    {
    	Criteria catc = new Criteria();
    	catc.addAscendingOrderByColumn(CategoryPeer.NAME);
    	// Only the first category in name order is fetched.
    	catc.setLimit(1);
    	Vector categories = CategoryPeer.doSelect(catc);
    	if (categories.size() == 0)
    	{
    	    return null;
    	}
    	Channel[] channels = getSubscriptionsByCategory((Category)categories.elementAt(0));
    	// getSubscriptionsByCategory sorts by title, so element 0 is the subscription with the
    	// first title.
    	return channels.length == 0 ? null : channels[0];

    }
    
    private static Channel[] returnChannels(Criteria crit) throws Exception
    {
        Vector v = doSelect(crit);      
        // copyInto needs an array at least the Vector's size; an empty result gives a zero-length
        // array, never null.
        Channel[] channels = new Channel[v.size()];
        v.copyInto(channels);
        return channels;
    }
}
