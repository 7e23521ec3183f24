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

	protected void insert(DBConnection dbCon) throws Exception
	{
		MarksPeer.doInsert( (Marks) this, dbCon);
	}

	protected void update(DBConnection dbCon) throws Exception
	{
		MarksPeer.doUpdate( (Marks) this, dbCon);
	}
}
