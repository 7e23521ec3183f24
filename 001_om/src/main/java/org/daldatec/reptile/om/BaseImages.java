package org.daldatec.reptile.om;

import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to Images
 */
public abstract class BaseImages extends ReptileObject
{
	/** The value for the location field */
	private String location;
	/** The value for the width field */
	private int width;
	/** The value for the height field */
	private int height;

	public String getLocation()
	{
		return location;
	}

	public void setLocation( String v )
	{
		if (!ObjectUtils.equals(this.location, v))
		{
			this.location = v;
			setModified(true);
		}
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth( int v )
	{
		if (width != v)
		{
			this.width = v;
			setModified(true);
		}
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight( int v )
	{
		if (height != v)
		{
			this.height = v;
			setModified(true);
		}
	}

	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( ImagesPeer.getMapBuilder().getDatabaseMap().getName() );
	}

	protected void insert(DBConnection dbCon) throws Exception
	{
		ImagesPeer.doInsert( (Images) this, dbCon);
	}

	protected void update(DBConnection dbCon) throws Exception
	{
		ImagesPeer.doUpdate( (Images) this, dbCon);
	}
}
