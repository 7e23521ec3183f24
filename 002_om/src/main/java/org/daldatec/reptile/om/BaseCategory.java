package org.daldatec.reptile.om;

import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to Category
 */
public abstract class BaseCategory extends ReptileObject
{
	/** The value for the name field */
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName( String v )
	{
		if (!ObjectUtils.equals(this.name, v))
		{
			this.name = v;
			setModified(true);
		}
	}

	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( CategoryPeer.getMapBuilder().getDatabaseMap().getName() );
	}

	/**
	 * Inserts a new object, or updates a stored one, when it has been modified.
	 *
	 * @param dbCon The connection to use.
	 */
	public void save(DBConnection dbCon) throws Exception
	{
		if (isModified())
		{
			if (isNew())
			{
				CategoryPeer.doInsert( (Category) this, dbCon);
				setNew(false);
			}
			else
			{
				CategoryPeer.doUpdate( (Category) this, dbCon);
			}
		}
	}
}
