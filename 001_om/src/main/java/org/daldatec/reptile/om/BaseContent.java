package org.daldatec.reptile.om;

import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to Content
 */
public abstract class BaseContent extends ReptileObject
{
	/** The value for the location field */
	private String location;
	/** The value for the title field */
	private String title;
	/** The value for the description field */
	private String description;
	/** The value for the channel field */
	private int channel;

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

	public String getTitle()
	{
		return title;
	}

	public void setTitle( String v )
	{
		if (!ObjectUtils.equals(this.title, v))
		{
			this.title = v;
			setModified(true);
		}
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription( String v )
	{
		if (!ObjectUtils.equals(this.description, v))
		{
			this.description = v;
			setModified(true);
		}
	}

	public int getChannel()
	{
		return channel;
	}

	public void setChannel( int v )
	{
		if (channel != v)
		{
			this.channel = v;
			setModified(true);
		}
	}

	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( ContentPeer.getMapBuilder().getDatabaseMap().getName() );
	}

	protected void insert(DBConnection dbCon) throws Exception
	{
		ContentPeer.doInsert( (Content) this, dbCon);
	}

	protected void update(DBConnection dbCon) throws Exception
	{
		ContentPeer.doUpdate( (Content) this, dbCon);
	}
}
