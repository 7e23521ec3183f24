package org.daldatec.reptile.om;

import java.util.List;
import java.util.Vector;

import org.apache.turbine.om.BaseObject;
import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.ObjectKey;
import org.apache.turbine.om.Retrievable;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.ObjectUtils;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to PeerAdvertisement
 */
public abstract class BasePeerAdvertisement extends BaseObject implements Retrievable
{
	/** The value for the id field */
	private NumberKey id;
	/** The value for the date_found field */
	private long date_found;
	/** The value for the type field */
	private String type;
	/** The value for the name field */
	private String name;
	/** The value for the advertisement_id field */
	private String advertisement_id;
	/** The value for the peer_id field */
	private String peer_id;
	/** The value for the title field */
	private String title;
	/** The value for the description field */
	private String description;
	/** The value for the image field */
	private String image;
	/** The value for the local_expiration_time field */
	private long local_expiration_time;

	
	/**
	 * Get the Id	 * @return     NumberKey
	 */
	public NumberKey getId()
	{
		return id;
	}

	
	/**
	 * Set the value of Id
	 *
	 * @param v new value
	 */
	public void setId( NumberKey v ) 
	{ 
    if (!ObjectUtils.equals(this.id, v))
    {
        if (this.id == null)
        {    		
            // The first assignment wraps v in a new NumberKey, so the field never holds the
            // caller's own key instance.
            this.id = new NumberKey(v);
        }
        else
        {
            // Later changes mutate the existing key in place, so a key already returned by getId
            // or getPrimaryKey sees the new value too.
            this.id.setValue(v);
        }	
		// Modified is set only on a real change, so setting the same id again leaves an otherwise
		// unchanged object to be skipped by save.
		setModified(true);
    }
 
		
	}
	
	
	/**
	 * Set the value of Id
	 *
	 * @param v new value
	 */
	public void setId( String v) 
	{ 
		// The string is wrapped in a new NumberKey and then handled exactly like setId(NumberKey).
		setId(new NumberKey(v));
	}

	
	/**
	 * Get the DateFound	 * @return     long
	 */
	public long getDateFound()
	{
		return date_found;
	}

	
	/**
	 * Set the value of DateFound
	 *
	 * @param v new value
	 */
	public void setDateFound( long v ) 
	{ 
		// The flag is set only on a real change; the field starts at 0, so setting 0 on a fresh
		// object does not mark it modified.
		if (date_found != v)
		{
			this.date_found = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Type	 * @return     String
	 */
	public String getType()
	{
		return type;
	}

	
	/**
	 * Set the value of Type
	 *
	 * @param v new value
	 */
	public void setType( String v ) 
	{ 
		if (!ObjectUtils.equals(this.type, v))
		{
			this.type = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Name	 * @return     String
	 */
	public String getName()
	{
		return name;
	}

	
	/**
	 * Set the value of Name
	 *
	 * @param v new value
	 */
	public void setName( String v ) 
	{ 
		if (!ObjectUtils.equals(this.name, v))
		{
			this.name = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the AdvertisementID	 * @return     String
	 */
	public String getAdvertisementID()
	{
		return advertisement_id;
	}

	
	/**
	 * Set the value of AdvertisementID
	 *
	 * @param v new value
	 */
	public void setAdvertisementID( String v ) 
	{ 
		if (!ObjectUtils.equals(this.advertisement_id, v))
		{
			this.advertisement_id = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the PeerID	 * @return     String
	 */
	public String getPeerID()
	{
		return peer_id;
	}

	
	/**
	 * Set the value of PeerID
	 *
	 * @param v new value
	 */
	public void setPeerID( String v ) 
	{ 
		if (!ObjectUtils.equals(this.peer_id, v))
		{
			this.peer_id = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Title	 * @return     String
	 */
	public String getTitle()
	{
		return title;
	}

	
	/**
	 * Set the value of Title
	 *
	 * @param v new value
	 */
	public void setTitle( String v ) 
	{ 
		if (!ObjectUtils.equals(this.title, v))
		{
			this.title = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Description	 * @return     String
	 */
	public String getDescription()
	{
		return description;
	}

	
	/**
	 * Set the value of Description
	 *
	 * @param v new value
	 */
	public void setDescription( String v ) 
	{ 
		if (!ObjectUtils.equals(this.description, v))
		{
			this.description = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Image	 * @return     String
	 */
	public String getImage()
	{
		return image;
	}

	
	/**
	 * Set the value of Image
	 *
	 * @param v new value
	 */
	public void setImage( String v ) 
	{ 
		if (!ObjectUtils.equals(this.image, v))
		{
			this.image = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the LocalExpirationTime	 * @return     long
	 */
	public long getLocalExpirationTime()
	{
		return local_expiration_time;
	}

	
	/**
	 * Set the value of LocalExpirationTime
	 *
	 * @param v new value
	 */
	public void setLocalExpirationTime( long v ) 
	{ 
		if (local_expiration_time != v)
		{
			this.local_expiration_time = v;
			setModified(true);
		}
 
		
	}

    

/**
 * Built once on first request and shared by every caller; its order must stay in step with
 * getByPosition.
 */
static private Vector fieldNames_ = null;

/**
 * Generate a list of field names.
 *
 * @return field name list
 */
public static synchronized List getFieldNames()
{
    // The method is synchronized so two first callers cannot both build the list.
    if(fieldNames_ == null)
    {
        fieldNames_ = new Vector();
          fieldNames_.add("Id");
          fieldNames_.add("DateFound");
          fieldNames_.add("Type");
          fieldNames_.add("Name");
          fieldNames_.add("AdvertisementID");
          fieldNames_.add("PeerID");
          fieldNames_.add("Title");
          fieldNames_.add("Description");
          fieldNames_.add("Image");
          fieldNames_.add("LocalExpirationTime");
        
    }
    // The same mutable Vector is returned every time; adding to or removing from it changes what
    // every later caller sees.
    return fieldNames_;
}

/** Get a field object by name.
 *
 * @param name field name
 * @return field value
 */
public Object getByName(String name)
{
   	// A null name throws NullPointerException here. An unknown name falls through to null, which
   	// looks the same as a field whose value is null.
   	if(name.equals("Id")) {
      return getId( );
   }
   	if(name.equals("DateFound")) {
      // Primitive long fields are boxed as Long so every field can come back as Object.
      return new Long( getDateFound( ) );
   }
   	if(name.equals("Type")) {
      return getType( );
   }
   	if(name.equals("Name")) {
      return getName( );
   }
   	if(name.equals("AdvertisementID")) {
      return getAdvertisementID( );
   }
   	if(name.equals("PeerID")) {
      return getPeerID( );
   }
   	if(name.equals("Title")) {
      return getTitle( );
   }
   	if(name.equals("Description")) {
      return getDescription( );
   }
   	if(name.equals("Image")) {
      return getImage( );
   }
   	if(name.equals("LocalExpirationTime")) {
      return new Long( getLocalExpirationTime( ) );
   }
   
    return null;
}

/** Get a field object by peer column name.
 *
 * @param name peer column name
 * @return field value
 */
public Object getByPeerName(String name)
{
    // Matches the column constants of PeerAdvertisementPeer, not the property names that getByName
    // uses.
    if (name.equals(PeerAdvertisementPeer.ID))
    {
        return getId();
    }
     
	if (name.equals(PeerAdvertisementPeer.DATE_FOUND))
    {
        return new Long(getDateFound());
    }
     
	if (name.equals(PeerAdvertisementPeer.TYPE))
    {
        return getType();
    }
     
	if (name.equals(PeerAdvertisementPeer.NAME))
    {
        return getName();
    }
     
	if (name.equals(PeerAdvertisementPeer.ADVERTISEMENT_ID))
    {
        return getAdvertisementID();
    }
     
	if (name.equals(PeerAdvertisementPeer.PEER_ID))
    {
        return getPeerID();
    }
     
	if (name.equals(PeerAdvertisementPeer.TITLE))
    {
        return getTitle();
    }
     
	if (name.equals(PeerAdvertisementPeer.DESCRIPTION))
    {
        return getDescription();
    }
     
	if (name.equals(PeerAdvertisementPeer.IMAGE))
    {
        return getImage();
    }
     
	if (name.equals(PeerAdvertisementPeer.LOCAL_EXPIRATION_TIME))
    {
        return new Long(getLocalExpirationTime());
    }
     
    return null;
}


/** Get a field object by index.
 * 
 */
public Object getByPosition(int pos)
{
    // Indexes 0 to 9 follow the order of getFieldNames; any other index, including a negative one,
    // returns null.
    if(pos == 0) {
      return getId( );
   }
    if(pos == 1) {
      return new Long( getDateFound( ) );
   }
    if(pos == 2) {
      return getType( );
   }
    if(pos == 3) {
      return getName( );
   }
    if(pos == 4) {
      return getAdvertisementID( );
   }
    if(pos == 5) {
      return getPeerID( );
   }
    if(pos == 6) {
      return getTitle( );
   }
    if(pos == 7) {
      return getDescription( );
   }
    if(pos == 8) {
      return getImage( );
   }
    if(pos == 9) {
      return new Long( getLocalExpirationTime( ) );
   }
    
    return null;
}


	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		// Uses the database that the PeerAdvertisementPeer map builder belongs to.
		save ( PeerAdvertisementPeer.getMapBuilder().getDatabaseMap().getName() );
	}

	/**
	 * Stores the object in the database.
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
            // Any failure inside the save rolls the transaction back and is rethrown unchanged;
            // commit is reached only when save(dbCon) returned normally.
            BasePeer.rollBackTransaction(dbCon);
            throw e ;
        }
        BasePeer.commitTransaction(dbCon);
	}

    /**
     * Per-instance guard that turns a nested save of the same object, made while it is already
     * saving, into a no-op.
     */
    private boolean alreadyInSave = false;

	/**
	 * Stores the object in the database. If the object is new,
	 * it inserts it; otherwise an update is performed.  This method
	 * is meant to be used as part of a transaction, otherwise use
	 * the save() method and the connection details will be handled
	 * internally
	 *
	 * @param dbCon The connection to use.
	 */
	public void save(DBConnection dbCon) throws Exception 
	{
	  // Avoid cyclical updates (if objects are referenced)
        if(!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {
                // If this object has been modified, then save it to the database

                if (isModified())
                {
                    // Reached only for modified objects, so a new object that no setter changed is
                    // never inserted.
                    if (isNew())
                    {
                        PeerAdvertisementPeer.doInsert( (PeerAdvertisement) this, dbCon);
                        // Cleared after the insert so the next save issues an update rather than a
                        // second insert.
                        setNew(false);
                    }
                    else
                    { 
                        PeerAdvertisementPeer.doUpdate( (PeerAdvertisement) this, dbCon);
                    }
                }

            }
            finally
            {
                // Cleared even when the insert or update throws, so a later save runs again.
                alreadyInSave = false;
            }
        }
	}

    public void setPrimaryKey(ObjectKey id)
    {
        // The cast throws ClassCastException for any ObjectKey that is not a NumberKey.
        setId( (NumberKey) id);
    }

    public void setPrimaryKey(String id) 
    {
        setId( new NumberKey(id));
    }

	/**
	 * @return The ObjectKey corresponding to the key for this object
	 */
	public ObjectKey getPrimaryKey()
	{
		return getId();
	}

   public String getQueryKey()
   {
      if (this.getPrimaryKey() == null)
      {
          // An object without a key yields an empty string rather than null.
          return "";
      } else { 
          return this.getPrimaryKey().toString();
      }    
   }

	public void setQueryKey(String key) throws Exception
    {
        this.setPrimaryKey(key);
    }

	 /**
     * Makes a copy of this object.  This is a 'shallow' copy, any objects
     * contained in this object are NOT copied.  ObjectKeys contained 
     * by this object are NOT copied.
     *
	 * This is a convenience method for cloning the object 
	 * even if it is not cloneable external to the Base package.
     */
    public PeerAdvertisement copy() throws Exception
    {
        // Each setter below marks the copy modified when its value differs from the fresh
        // object's, so save will not skip the copy.
        PeerAdvertisement copyObj  = new PeerAdvertisement();

       	    copyObj.setId( id );

       	    copyObj.setDateFound( date_found );

       	    copyObj.setType( type );

       	    copyObj.setName( name );

       	    copyObj.setAdvertisementID( advertisement_id );

       	    copyObj.setPeerID( peer_id );

       	    copyObj.setTitle( title );

       	    copyObj.setDescription( description );

       	    copyObj.setImage( image );

       	    copyObj.setLocalExpirationTime( local_expiration_time );

	            // Runs after setId(id) has given the copy its own NumberKey, so when the source
	            // had an id this goes through setValue(null). The copy keeps a key object with its
	            // value cleared, not a null id, and getQueryKey therefore does not return the
	            // empty string.
	            copyObj.setId((NumberKey)null);

        	
	    return copyObj;
    }
}
