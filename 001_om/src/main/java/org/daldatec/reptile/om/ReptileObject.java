package org.daldatec.reptile.om;

import org.apache.turbine.om.BaseObject;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * What the base objects of the REPTILE tables share: a save in a transaction of its own.
 */
public abstract class ReptileObject extends BaseObject
{
	/**
	 * Stores the object in the database, in a transaction of its own.
	 *
	 * @param dbName The name of the database to connect the object to.
	 */
	public void save(String dbName) throws Exception
	{
		DBConnection dbCon = null;
		try
		{
			dbCon = BasePeer.beginTransaction ( dbName );
			this.save( dbCon );
		}
		catch (Exception e)
		{
			BasePeer.rollBackTransaction(dbCon);
			throw e ;
		}
		BasePeer.commitTransaction(dbCon);
	}

	/**
	 * Inserts a new object, or updates a stored one, on the given connection.
	 */
	public abstract void save(DBConnection dbCon) throws Exception;
}
