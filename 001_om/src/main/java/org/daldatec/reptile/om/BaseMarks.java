package org.daldatec.reptile.om;

import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to Marks
 */
public abstract class BaseMarks extends ReptileObject
{
	/** The value for the marks field */
	private int marks;
	/** The value for the user field */
	private String user;
	/** The value for the location field */
	private String location;

	public int getMarks()
	{
		return marks;
	}

	public void setMarks( int v )
	{
		if (marks != v)
		{
			this.marks = v;
			setModified(true);
		}
	}

	public String getUser()
	{
		return user;
	}

	public void setUser( String v )
	{
		if (!ObjectUtils.equals(this.user, v))
		{
			this.user = v;
			setModified(true);
		}
	}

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

	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( MarksPeer.getMapBuilder().getDatabaseMap().getName() );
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
				MarksPeer.doInsert( (Marks) this, dbCon);
				setNew(false);
			}
			else
			{
				MarksPeer.doUpdate( (Marks) this, dbCon);
			}
		}
	}
}
