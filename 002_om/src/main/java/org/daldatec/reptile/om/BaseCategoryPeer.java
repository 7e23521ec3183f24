package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.CategoryMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to CategoryPeer
 */
public abstract class BaseCategoryPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = CategoryMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = CategoryMapBuilder.getCategory_Id();
	/** the column name for the NAME field */
	public static final String NAME = CategoryMapBuilder.getCategory_Name();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(CategoryMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as Category objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(NAME);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			Category obj = new Category();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setName(row.getValue(2).asString());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(Category obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(NAME, obj.getName());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(Category obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(Category obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
