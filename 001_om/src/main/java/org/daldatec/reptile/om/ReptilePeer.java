package org.daldatec.reptile.om;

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
