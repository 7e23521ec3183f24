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
 * extended all references should be to TaskLog
 */
public abstract class BaseTaskLog extends BaseObject implements Retrievable
{
	/** The value for the id field */
	private NumberKey id;
	/** The value for the identifier field */
	private String identifier;
	/** The value for the status field */
	private String status;
	/** The value for the task field */
	private String task;
	/** The value for the date field */
	private long date;
	/** The value for the message field */
	private String message;
	/** The value for the exception_classname field */
	private String exception_classname;
	/** The value for the exception_stacktrace field */
	private String exception_stacktrace;

	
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
	 * Get the Identifier	 * @return     String
	 */
	public String getIdentifier()
	{
		return identifier;
	}

	
	/**
	 * Set the value of Identifier
	 *
	 * @param v new value
	 */
	public void setIdentifier( String v ) 
	{ 
		if (!ObjectUtils.equals(this.identifier, v))
		{
			this.identifier = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Status	 * @return     String
	 */
	public String getStatus()
	{
		return status;
	}

	
	/**
	 * Set the value of Status
	 *
	 * @param v new value
	 */
	public void setStatus( String v ) 
	{ 
		if (!ObjectUtils.equals(this.status, v))
		{
			this.status = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Task	 * @return     String
	 */
	public String getTask()
	{
		return task;
	}

	
	/**
	 * Set the value of Task
	 *
	 * @param v new value
	 */
	public void setTask( String v ) 
	{ 
		if (!ObjectUtils.equals(this.task, v))
		{
			this.task = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Date	 * @return     long
	 */
	public long getDate()
	{
		return date;
	}

	
	/**
	 * Set the value of Date
	 *
	 * @param v new value
	 */
	public void setDate( long v ) 
	{ 
		// Date starts at 0, so setting 0 on a fresh object does not mark it modified.
		if (date != v)
		{
			this.date = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the Message	 * @return     String
	 */
	public String getMessage()
	{
		return message;
	}

	
	/**
	 * Set the value of Message
	 *
	 * @param v new value
	 */
	public void setMessage( String v ) 
	{ 
		if (!ObjectUtils.equals(this.message, v))
		{
			this.message = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the ExceptionClassname	 * @return     String
	 */
	public String getExceptionClassname()
	{
		return exception_classname;
	}

	
	/**
	 * Set the value of ExceptionClassname
	 *
	 * @param v new value
	 */
	public void setExceptionClassname( String v ) 
	{ 
		if (!ObjectUtils.equals(this.exception_classname, v))
		{
			this.exception_classname = v;
			setModified(true);
		}
 
		
	}

	
	/**
	 * Get the ExceptionStacktrace	 * @return     String
	 */
	public String getExceptionStacktrace()
	{
		return exception_stacktrace;
	}

	
	/**
	 * Set the value of ExceptionStacktrace
	 *
	 * @param v new value
	 */
	public void setExceptionStacktrace( String v ) 
	{ 
		if (!ObjectUtils.equals(this.exception_stacktrace, v))
		{
			this.exception_stacktrace = v;
			setModified(true);
		}
 
		
	}

    

/**
 * Built once on first request and shared by all callers; its order must match getByPosition
 * indexes 0 to 7.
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
          fieldNames_.add("Identifier");
          fieldNames_.add("Status");
          fieldNames_.add("Task");
          fieldNames_.add("Date");
          fieldNames_.add("Message");
          fieldNames_.add("ExceptionClassname");
          fieldNames_.add("ExceptionStacktrace");
        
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
   	// as a null field such as an empty message.
   	if(name.equals("Id")) {
      return getId( );
   }
   	if(name.equals("Identifier")) {
      return getIdentifier( );
   }
   	if(name.equals("Status")) {
      return getStatus( );
   }
   	if(name.equals("Task")) {
      return getTask( );
   }
   	if(name.equals("Date")) {
      // The long field is boxed as Long so every field can come back as Object.
      return new Long( getDate( ) );
   }
   	if(name.equals("Message")) {
      return getMessage( );
   }
   	if(name.equals("ExceptionClassname")) {
      return getExceptionClassname( );
   }
   	if(name.equals("ExceptionStacktrace")) {
      return getExceptionStacktrace( );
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
    // Matches the column constants of TaskLogPeer, not the property names used by getByName.
    if (name.equals(TaskLogPeer.ID))
    {
        return getId();
    }
     
	if (name.equals(TaskLogPeer.IDENTIFIER))
    {
        return getIdentifier();
    }
     
	if (name.equals(TaskLogPeer.STATUS))
    {
        return getStatus();
    }
     
	if (name.equals(TaskLogPeer.TASK))
    {
        return getTask();
    }
     
	if (name.equals(TaskLogPeer.DATE))
    {
        return new Long(getDate());
    }
     
	if (name.equals(TaskLogPeer.MESSAGE))
    {
        return getMessage();
    }
     
	if (name.equals(TaskLogPeer.EXCEPTION_CLASSNAME))
    {
        return getExceptionClassname();
    }
     
	if (name.equals(TaskLogPeer.EXCEPTION_STACKTRACE))
    {
        return getExceptionStacktrace();
    }
     
    return null;
}


/** Get a field object by index.
 * 
 */
public Object getByPosition(int pos)
{
    // Any index outside 0 to 7 returns null.
    if(pos == 0) {
      return getId( );
   }
    if(pos == 1) {
      return getIdentifier( );
   }
    if(pos == 2) {
      return getStatus( );
   }
    if(pos == 3) {
      return getTask( );
   }
    if(pos == 4) {
      return new Long( getDate( ) );
   }
    if(pos == 5) {
      return getMessage( );
   }
    if(pos == 6) {
      return getExceptionClassname( );
   }
    if(pos == 7) {
      return getExceptionStacktrace( );
   }
    
    return null;
}


	/**
	 * Stores the object in the database.
	 */
	public void save() throws Exception
	{
		save ( TaskLogPeer.getMapBuilder().getDatabaseMap().getName() );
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
                    // Reached only for modified objects, so a new log entry that no setter changed
                    // is never inserted.
                    if (isNew())
                    {
                        TaskLogPeer.doInsert( (TaskLog) this, dbCon);
                        // Cleared after the insert so the next save updates this row instead of
                        // inserting a second one.
                        setNew(false);
                    }
                    else
                    { 
                        TaskLogPeer.doUpdate( (TaskLog) this, dbCon);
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
    public TaskLog copy() throws Exception
    {
        // Each setter below marks the copy modified when its value differs from the fresh
        // object's, so save will not skip the copy.
        TaskLog copyObj  = new TaskLog();

       	    copyObj.setId( id );

       	    copyObj.setIdentifier( identifier );

       	    copyObj.setStatus( status );

       	    copyObj.setTask( task );

       	    copyObj.setDate( date );

       	    copyObj.setMessage( message );

       	    copyObj.setExceptionClassname( exception_classname );

       	    copyObj.setExceptionStacktrace( exception_stacktrace );

	            // Runs after setId(id) has given the copy its own NumberKey, so when the source
	            // had an id the copy keeps a key object whose value is cleared through
	            // setValue(null), not a null id.
	            copyObj.setId((NumberKey)null);

        	
	    return copyObj;
    }
}
