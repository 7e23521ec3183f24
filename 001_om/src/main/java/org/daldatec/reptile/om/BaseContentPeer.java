package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.ContentMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to ContentPeer
 */
public abstract class BaseContentPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = ContentMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = ContentMapBuilder.getContent_Id();
	/** the column name for the LOCATION field */
	public static final String LOCATION = ContentMapBuilder.getContent_Location();
	/** the column name for the TITLE field */
	public static final String TITLE = ContentMapBuilder.getContent_Title();
	/** the column name for the DESCRIPTION field */
	public static final String DESCRIPTION = ContentMapBuilder.getContent_Description();
	/** the column name for the CHANNEL field */
	public static final String CHANNEL = ContentMapBuilder.getContent_Channel();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(ContentMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as Content objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(LOCATION);
		criteria.addSelectColumn(TITLE);
		criteria.addSelectColumn(DESCRIPTION);
		criteria.addSelectColumn(CHANNEL);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			Content obj = new Content();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setLocation(row.getValue(2).asString());
			obj.setTitle(row.getValue(3).asString());
			obj.setDescription(row.getValue(4).asString());
			obj.setChannel(row.getValue(5).asInt());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(Content obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(LOCATION, obj.getLocation());
		criteria.add(TITLE, obj.getTitle());
		criteria.add(DESCRIPTION, obj.getDescription());
		criteria.add(CHANNEL, obj.getChannel());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(Content obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(Content obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID, CHANNEL }, dbCon);
	}
}
