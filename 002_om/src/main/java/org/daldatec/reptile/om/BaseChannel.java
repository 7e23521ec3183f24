package org.daldatec.reptile.om;

import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to Channel
 */
public abstract class BaseChannel extends ReptileObject
{
	/** The value for the location field */
	private String location;
	/** The value for the site field */
	private String site;
	/** The value for the content_type field */
	private String content_type;
	/** The value for the title field */
	private String title;
	/** The value for the description field */
	private String description;
	/** The value for the image_fk field */
	private int image_fk;
	/** The value for the source field */
	private String source;
	/** The value for the date_found field */
	private long date_found;
	/** The value for the last_updated field */
	private long last_updated;
	/** The value for the copyright field */
	private String copyright;
	/** The value for the category_fk field */
	private int category_fk;
	/** The value for the subscribed field */
	private int subscribed;
	/** The value for the indexed field */
	private int indexed;
	/** The value for the initialized field */
	private int initialized;
	/** The value for the publisher field */
	private String publisher;
	/** The value for the creator field */
	private String creator;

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

	public String getSite()
	{
		return site;
	}

	public void setSite( String v )
	{
		if (!ObjectUtils.equals(this.site, v))
		{
			this.site = v;
			setModified(true);
		}
	}

	public String getContentType()
	{
		return content_type;
	}

	public void setContentType( String v )
	{
		if (!ObjectUtils.equals(this.content_type, v))
		{
			this.content_type = v;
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

	public int getImageFk()
	{
		return image_fk;
	}

	public void setImageFk( int v )
	{
		if (image_fk != v)
		{
			this.image_fk = v;
			setModified(true);
		}
	}

	public String getSource()
	{
		return source;
	}

	public void setSource( String v )
	{
		if (!ObjectUtils.equals(this.source, v))
		{
			this.source = v;
			setModified(true);
		}
	}

	public long getDateFound()
	{
		return date_found;
	}

	public void setDateFound( long v )
	{
		if (date_found != v)
		{
			this.date_found = v;
			setModified(true);
		}
	}

	public long getLastUpdated()
	{
		return last_updated;
	}

	public void setLastUpdated( long v )
	{
		if (last_updated != v)
		{
			this.last_updated = v;
			setModified(true);
		}
	}

	public String getCopyright()
	{
		return copyright;
	}

	public void setCopyright( String v )
	{
		if (!ObjectUtils.equals(this.copyright, v))
		{
			this.copyright = v;
			setModified(true);
		}
	}

	public int getCategoryFk()
	{
		return category_fk;
	}

	public void setCategoryFk( int v )
	{
		if (category_fk != v)
		{
			this.category_fk = v;
			setModified(true);
		}
	}

	public int getSubscribed()
	{
		return subscribed;
	}

	public void setSubscribed( int v )
	{
		if (subscribed != v)
		{
			this.subscribed = v;
			setModified(true);
		}
	}

	public int getIndexed()
	{
		return indexed;
	}

	public void setIndexed( int v )
	{
		if (indexed != v)
		{
			this.indexed = v;
			setModified(true);
		}
	}

	public int getInitialized()
	{
		return initialized;
	}

	public void setInitialized( int v )
	{
		if (initialized != v)
		{
			this.initialized = v;
			setModified(true);
		}
	}

	public String getPublisher()
	{
		return publisher;
	}

	public void setPublisher( String v )
	{
		if (!ObjectUtils.equals(this.publisher, v))
		{
			this.publisher = v;
			setModified(true);
		}
	}

	public String getCreator()
	{
		return creator;
	}

	public void setCreator( String v )
	{
		if (!ObjectUtils.equals(this.creator, v))
		{
			this.creator = v;
			setModified(true);
		}
	}

	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( ChannelPeer.getMapBuilder().getDatabaseMap().getName() );
	}

	protected void insert(DBConnection dbCon) throws Exception
	{
		ChannelPeer.doInsert( (Channel) this, dbCon);
	}

	protected void update(DBConnection dbCon) throws Exception
	{
		ChannelPeer.doUpdate( (Channel) this, dbCon);
	}
}
