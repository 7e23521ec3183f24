package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.ChannelsMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to ChannelsPeer
 */
public abstract class BaseChannelsPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = ChannelsMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = ChannelsMapBuilder.getChannels_Id();
	/** the column name for the LOCATION field */
	public static final String LOCATION = ChannelsMapBuilder.getChannels_Location();
	/** the column name for the CONTENT_TYPE field */
	public static final String CONTENT_TYPE = ChannelsMapBuilder.getChannels_ContentType();
	/** the column name for the TITLE field */
	public static final String TITLE = ChannelsMapBuilder.getChannels_Title();
	/** the column name for the DESCRIPTION field */
	public static final String DESCRIPTION = ChannelsMapBuilder.getChannels_Description();
	/** the column name for the IMAGE field */
	public static final String IMAGE = ChannelsMapBuilder.getChannels_Image();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(ChannelsMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as Channels objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(LOCATION);
		criteria.addSelectColumn(CONTENT_TYPE);
		criteria.addSelectColumn(TITLE);
		criteria.addSelectColumn(DESCRIPTION);
		criteria.addSelectColumn(IMAGE);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			Channels obj = new Channels();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setLocation(row.getValue(2).asString());
			obj.setContentType(row.getValue(3).asString());
			obj.setTitle(row.getValue(4).asString());
			obj.setDescription(row.getValue(5).asString());
			obj.setImage(row.getValue(6).asInt());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(Channels obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(LOCATION, obj.getLocation());
		criteria.add(CONTENT_TYPE, obj.getContentType());
		criteria.add(TITLE, obj.getTitle());
		criteria.add(DESCRIPTION, obj.getDescription());
		criteria.add(IMAGE, obj.getImage());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(Channels obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(Channels obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID, IMAGE }, dbCon);
	}
}
