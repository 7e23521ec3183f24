package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.MarksMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to MarksPeer
 */
public abstract class BaseMarksPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = MarksMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = MarksMapBuilder.getMarks_Id();
	/** the column name for the MARKS field */
	public static final String MARKS = MarksMapBuilder.getMarks_Marks();
	/** the column name for the USER field */
	public static final String USER = MarksMapBuilder.getMarks_User();
	/** the column name for the LOCATION field */
	public static final String LOCATION = MarksMapBuilder.getMarks_Location();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(MarksMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as Marks objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(MARKS);
		criteria.addSelectColumn(USER);
		criteria.addSelectColumn(LOCATION);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			Marks obj = new Marks();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setMarks(row.getValue(2).asInt());
			obj.setUser(row.getValue(3).asString());
			obj.setLocation(row.getValue(4).asString());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(Marks obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(MARKS, obj.getMarks());
		criteria.add(USER, obj.getUser());
		criteria.add(LOCATION, obj.getLocation());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(Marks obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(Marks obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
