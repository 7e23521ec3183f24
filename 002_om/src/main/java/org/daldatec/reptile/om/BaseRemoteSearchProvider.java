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
 * extended all references should be to RemoteSearchProvider
 */
public abstract class BaseRemoteSearchProvider extends BaseObject implements Retrievable
{
	/** The value for the id field */
	private NumberKey id;
	/** The value for the name field */
	private String name;
	/** The value for the location field */
	private String location;
	/** The value for the service_identifier field */
	private String service_identifier;
	/** The value for the transport field */
	private String transport;
	/** The value for the supernode field */
	private int supernode = 0;
	/** The value for the interface_identifier field */
	private String interface_identifier;

	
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
		// Modified is set only on a real change, so repeating the same id leaves an unchanged
		// object to be skipped by save.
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
		setId(new NumberKey(v));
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
	 * Get the Location	 * @return     String
	 */
	public String getLocation()
	{
		return location;
	}

	
	/**
	 * Set the value of Location
	 *
	 * @param v new value
	 */
	public void setLocation( String v ) 
	{ 
		if (!ObjectUtils.equals(this.location, v))
		{
			this.location = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the ServiceIdentifier	 * @return     String
	 */
	public String getServiceIdentifier()
	{
		return service_identifier;
	}

	
	/**
	 * Set the value of ServiceIdentifier
	 *
	 * @param v new value
	 */
	public void setServiceIdentifier( String v ) 
	{ 
		if (!ObjectUtils.equals(this.service_identifier, v))
		{
			this.service_identifier = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Transport	 * @return     String
	 */
	public String getTransport()
	{
		return transport;
	}

	
	/**
	 * Set the value of Transport
	 *
	 * @param v new value
	 */
	public void setTransport( String v ) 
	{ 
		if (!ObjectUtils.equals(this.transport, v))
		{
			this.transport = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Supernode	 * @return     int
	 */
	public int getSupernode()
	{
		return supernode;
	}

	
	/**
	 * Set the value of Supernode
	 *
	 * @param v new value
	 */
	public void setSupernode( int v ) 
	{ 
		// Supernode starts at 0, so setting 0 on a fresh object does not mark it modified.
		if (supernode != v)
		{
			this.supernode = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the InterfaceIdentifier	 * @return     String
	 */
	public String getInterfaceIdentifier()
	{
		return interface_identifier;
	}

	
	/**
	 * Set the value of InterfaceIdentifier
	 *
	 * @param v new value
	 */
	public void setInterfaceIdentifier( String v ) 
	{ 
		if (!ObjectUtils.equals(this.interface_identifier, v))
		{
			this.interface_identifier = v;
			setModified(true);
		}
 
		
	}

    

/**
 * Built once on first request and shared by all callers; its order must match getByPosition
 * indexes 0 to 6.
 */
static private Vector fieldNames_ = null;

/**
 * Generate a list of field names.
 *
 * @return field name list
 */
public static synchronized List getFieldNames()
{
    if(fieldNames_ == null)
    {
        fieldNames_ = new Vector();
          fieldNames_.add("Id");
          fieldNames_.add("Name");
          fieldNames_.add("Location");
          fieldNames_.add("ServiceIdentifier");
          fieldNames_.add("Transport");
          fieldNames_.add("Supernode");
          fieldNames_.add("InterfaceIdentifier");
        
    }
    // The same mutable Vector is returned every time, so changing it affects every later caller.
    return fieldNames_;
}

/** Get a field object by name.
 *
 * @param name field name
 * @return field value
 */
public Object getByName(String name)
{
   	// A null name throws NullPointerException. An unknown name returns null, which looks the same
   	// as a null field.
   	if(name.equals("Id")) {
      return getId( );
   }
   	if(name.equals("Name")) {
      return getName( );
   }
   	if(name.equals("Location")) {
      return getLocation( );
   }
   	if(name.equals("ServiceIdentifier")) {
      return getServiceIdentifier( );
   }
   	if(name.equals("Transport")) {
      return getTransport( );
   }
   	if(name.equals("Supernode")) {
      // The int field is boxed as Integer so every field can come back as Object.
      return new Integer( getSupernode( ) );
   }
   	if(name.equals("InterfaceIdentifier")) {
      return getInterfaceIdentifier( );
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
    // Matches the column constants of RemoteSearchProviderPeer, not the property names used by
    // getByName.
    if (name.equals(RemoteSearchProviderPeer.ID))
    {
        return getId();
    }
     
	if (name.equals(RemoteSearchProviderPeer.NAME))
    {
        return getName();
    }
     
	if (name.equals(RemoteSearchProviderPeer.LOCATION))
    {
        return getLocation();
    }
     
	if (name.equals(RemoteSearchProviderPeer.SERVICE_IDENTIFIER))
    {
        return getServiceIdentifier();
    }
     
	if (name.equals(RemoteSearchProviderPeer.TRANSPORT))
    {
        return getTransport();
    }
     
	if (name.equals(RemoteSearchProviderPeer.SUPERNODE))
    {
        return new Integer(getSupernode());
    }
     
	if (name.equals(RemoteSearchProviderPeer.INTERFACE_IDENTIFIER))
    {
        return getInterfaceIdentifier();
    }
     
    return null;
}


/** Get a field object by index.
 * 
 */
public Object getByPosition(int pos)
{
    // Any index outside 0 to 6 returns null.
    if(pos == 0) {
      return getId( );
   }
    if(pos == 1) {
      return getName( );
   }
    if(pos == 2) {
      return getLocation( );
   }
    if(pos == 3) {
      return getServiceIdentifier( );
   }
    if(pos == 4) {
      return getTransport( );
   }
    if(pos == 5) {
      return new Integer( getSupernode( ) );
   }
    if(pos == 6) {
      return getInterfaceIdentifier( );
   }
    
    return null;
}


	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( RemoteSearchProviderPeer.getMapBuilder().getDatabaseMap().getName() );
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
            // A failure inside the save rolls back and is rethrown unchanged; commit is reached
            // only after save(dbCon) returned normally.
            BasePeer.rollBackTransaction(dbCon);
            throw e ;
        }
        BasePeer.commitTransaction(dbCon);
	}

    /**
     * Per-instance guard that makes a nested save of the same object, made while it is already
     * saving, a no-op.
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
                    // Reached only for modified objects, so an unchanged new object is never
                    // inserted.
                    if (isNew())
                    {
                        RemoteSearchProviderPeer.doInsert( (RemoteSearchProvider) this, dbCon);
                        // Cleared after the insert so the next save updates instead of inserting
                        // again.
                        setNew(false);
                    }
                    else
                    { 
                        RemoteSearchProviderPeer.doUpdate( (RemoteSearchProvider) this, dbCon);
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
        // The cast throws ClassCastException for an ObjectKey that is not a NumberKey.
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
    public RemoteSearchProvider copy() throws Exception
    {
        RemoteSearchProvider copyObj  = new RemoteSearchProvider();

       	    copyObj.setId( id );

       	    copyObj.setName( name );

       	    copyObj.setLocation( location );

       	    copyObj.setServiceIdentifier( service_identifier );

       	    copyObj.setTransport( transport );

       	    copyObj.setSupernode( supernode );

       	    copyObj.setInterfaceIdentifier( interface_identifier );

	            // Runs after setId(id) has given the copy its own NumberKey, so when the source
	            // had an id the copy keeps a key object whose value is cleared through
	            // setValue(null), not a null id.
	            copyObj.setId((NumberKey)null);

        	
	    return copyObj;
    }
}
