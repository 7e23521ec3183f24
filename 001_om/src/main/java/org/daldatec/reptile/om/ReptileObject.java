package org.daldatec.reptile.om;

import org.apache.turbine.om.BaseObject;
import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.ObjectKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * What the base objects of the REPTILE tables share: the ID column, which is their primary key,
 * and a save in a transaction of its own.
 */
public abstract class ReptileObject extends BaseObject
{
	/** The value for the id field */
	private NumberKey id;

	public NumberKey getId()
	{
		return id;
	}

	public void setId( NumberKey v )
	{
		if (!ObjectUtils.equals(this.id, v))
		{
			this.id = v == null ? null : new NumberKey(v);
			setModified(true);
		}
	}

	public void setPrimaryKey(ObjectKey id)
	{
		setId( (NumberKey) id);
	}

	public ObjectKey getPrimaryKey()
	{
		return getId();
	}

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
	 * Inserts a new object, or updates a stored one, on the given connection, when it has been
	 * modified.
	 */
	public void save(DBConnection dbCon) throws Exception
	{
		if (isModified())
		{
			if (isNew())
			{
				insert(dbCon);
				setNew(false);
			}
			else
			{
				update(dbCon);
			}
		}
	}

	/**
	 * Inserts the object through its peer.
	 */
	protected abstract void insert(DBConnection dbCon) throws Exception;

	/**
	 * Updates the object's stored row through its peer.
	 */
	protected abstract void update(DBConnection dbCon) throws Exception;
}
