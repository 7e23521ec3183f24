package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.ChannelMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to ChannelPeer
 */
public abstract class BaseChannelPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = ChannelMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = ChannelMapBuilder.getChannel_Id();
	/** the column name for the LOCATION field */
	public static final String LOCATION = ChannelMapBuilder.getChannel_Location();
	/** the column name for the SITE field */
	public static final String SITE = ChannelMapBuilder.getChannel_Site();
	/** the column name for the CONTENT_TYPE field */
	public static final String CONTENT_TYPE = ChannelMapBuilder.getChannel_ContentType();
	/** the column name for the TITLE field */
	public static final String TITLE = ChannelMapBuilder.getChannel_Title();
	/** the column name for the DESCRIPTION field */
	public static final String DESCRIPTION = ChannelMapBuilder.getChannel_Description();
	/** the column name for the IMAGE_FK field */
	public static final String IMAGE_FK = ChannelMapBuilder.getChannel_ImageFk();
	/** the column name for the SOURCE field */
	public static final String SOURCE = ChannelMapBuilder.getChannel_Source();
	/** the column name for the DATE_FOUND field */
	public static final String DATE_FOUND = ChannelMapBuilder.getChannel_DateFound();
	/** the column name for the LAST_UPDATED field */
	public static final String LAST_UPDATED = ChannelMapBuilder.getChannel_LastUpdated();
	/** the column name for the COPYRIGHT field */
	public static final String COPYRIGHT = ChannelMapBuilder.getChannel_Copyright();
	/** the column name for the CATEGORY_FK field */
	public static final String CATEGORY_FK = ChannelMapBuilder.getChannel_CategoryFk();
	/** the column name for the SUBSCRIBED field */
	public static final String SUBSCRIBED = ChannelMapBuilder.getChannel_Subscribed();
	/** the column name for the INDEXED field */
	public static final String INDEXED = ChannelMapBuilder.getChannel_Indexed();
	/** the column name for the INITIALIZED field */
	public static final String INITIALIZED = ChannelMapBuilder.getChannel_Initialized();
	/** the column name for the PUBLISHER field */
	public static final String PUBLISHER = ChannelMapBuilder.getChannel_Publisher();
	/** the column name for the CREATOR field */
	public static final String CREATOR = ChannelMapBuilder.getChannel_Creator();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(ChannelMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as Channel objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(LOCATION);
		criteria.addSelectColumn(SITE);
		criteria.addSelectColumn(CONTENT_TYPE);
		criteria.addSelectColumn(TITLE);
		criteria.addSelectColumn(DESCRIPTION);
		criteria.addSelectColumn(IMAGE_FK);
		criteria.addSelectColumn(SOURCE);
		criteria.addSelectColumn(DATE_FOUND);
		criteria.addSelectColumn(LAST_UPDATED);
		criteria.addSelectColumn(COPYRIGHT);
		criteria.addSelectColumn(CATEGORY_FK);
		criteria.addSelectColumn(SUBSCRIBED);
		criteria.addSelectColumn(INDEXED);
		criteria.addSelectColumn(INITIALIZED);
		criteria.addSelectColumn(PUBLISHER);
		criteria.addSelectColumn(CREATOR);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			Channel obj = new Channel();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setLocation(row.getValue(2).asString());
			obj.setSite(row.getValue(3).asString());
			obj.setContentType(row.getValue(4).asString());
			obj.setTitle(row.getValue(5).asString());
			obj.setDescription(row.getValue(6).asString());
			obj.setImageFk(row.getValue(7).asInt());
			obj.setSource(row.getValue(8).asString());
			obj.setDateFound(row.getValue(9).asLong());
			obj.setLastUpdated(row.getValue(10).asLong());
			obj.setCopyright(row.getValue(11).asString());
			obj.setCategoryFk(row.getValue(12).asInt());
			obj.setSubscribed(row.getValue(13).asInt());
			obj.setIndexed(row.getValue(14).asInt());
			obj.setInitialized(row.getValue(15).asInt());
			obj.setPublisher(row.getValue(16).asString());
			obj.setCreator(row.getValue(17).asString());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(Channel obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(LOCATION, obj.getLocation());
		criteria.add(SITE, obj.getSite());
		criteria.add(CONTENT_TYPE, obj.getContentType());
		criteria.add(TITLE, obj.getTitle());
		criteria.add(DESCRIPTION, obj.getDescription());
		criteria.add(IMAGE_FK, obj.getImageFk());
		criteria.add(SOURCE, obj.getSource());
		criteria.add(DATE_FOUND, obj.getDateFound());
		criteria.add(LAST_UPDATED, obj.getLastUpdated());
		criteria.add(COPYRIGHT, obj.getCopyright());
		criteria.add(CATEGORY_FK, obj.getCategoryFk());
		criteria.add(SUBSCRIBED, obj.getSubscribed());
		criteria.add(INDEXED, obj.getIndexed());
		criteria.add(INITIALIZED, obj.getInitialized());
		criteria.add(PUBLISHER, obj.getPublisher());
		criteria.add(CREATOR, obj.getCreator());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(Channel obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(Channel obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
