package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.ImagesMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to ImagesPeer
 */
public abstract class BaseImagesPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = ImagesMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = ImagesMapBuilder.getImages_Id();
	/** the column name for the LOCATION field */
	public static final String LOCATION = ImagesMapBuilder.getImages_Location();
	/** the column name for the WIDTH field */
	public static final String WIDTH = ImagesMapBuilder.getImages_Width();
	/** the column name for the HEIGHT field */
	public static final String HEIGHT = ImagesMapBuilder.getImages_Height();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(ImagesMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as Images objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(LOCATION);
		criteria.addSelectColumn(WIDTH);
		criteria.addSelectColumn(HEIGHT);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			Images obj = new Images();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setLocation(row.getValue(2).asString());
			obj.setWidth(row.getValue(3).asInt());
			obj.setHeight(row.getValue(4).asInt());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(Images obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(LOCATION, obj.getLocation());
		criteria.add(WIDTH, obj.getWidth());
		criteria.add(HEIGHT, obj.getHeight());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(Images obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(Images obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
