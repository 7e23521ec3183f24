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

	protected void insert(DBConnection dbCon) throws Exception
	{
		CategoryPeer.doInsert( (Category) this, dbCon);
	}

	protected void update(DBConnection dbCon) throws Exception
	{
		CategoryPeer.doUpdate( (Category) this, dbCon);
	}
}
