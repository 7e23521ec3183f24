package org.daldatec.reptile.om;

import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.Persistent;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * What the base peers of the REPTILE tables share.
 */
public abstract class ReptilePeer extends BasePeer
{
	/**
	 * A criteria that still names the default database is moved to the map builder's database.
	 */
	protected static Criteria inDatabase(Criteria criteria, MapBuilder mapBuilder)
	{
		if (TurbineDB.getDefaultDB().equals(criteria.getDbName()))
		{
			criteria.setDbName(mapBuilder.getDatabaseMap().getName());
		}
		return criteria;
	}

	/**
	 * Inserts the criteria's row and gives the object the ID that the database assigned to it,
	 * read back on the same connection right after the insert.
	 */
	protected static void doInsert(Criteria criteria, Persistent obj, DBConnection dbCon) throws Exception
	{
		BasePeer.doInsert(criteria, dbCon);
		Statement statement = dbCon.getConnection().createStatement();
		try
		{
			ResultSet rs = statement.executeQuery("CALL IDENTITY()");
			rs.next();
			obj.setPrimaryKey(new NumberKey(rs.getLong(1)));
		}
		finally
		{
			statement.close();
		}
	}

	/**
	 * Updates the row that the key columns of the criteria select, in the criteria's database,
	 * with its other columns.
	 */
	protected static void doUpdate(Criteria criteria, String[] keys, DBConnection dbCon) throws Exception
	{
		Criteria selectCriteria = new Criteria(criteria.getDbName(), keys.length);
		for (int i = 0; i < keys.length; i++)
		{
			selectCriteria.put(keys[i], criteria.remove(keys[i]));
		}
		BasePeer.doUpdate(selectCriteria, criteria, dbCon);
	}
}
