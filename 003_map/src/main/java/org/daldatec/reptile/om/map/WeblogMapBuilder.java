package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * Registers WEBLOG in the REPTILE map; no foreign keys are declared for it.
 */
public class WeblogMapBuilder implements MapBuilder
{
    /**
     * The name of this class
     */
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.WeblogMapBuilder";

    /**
     * The table name for the given map 
     */
    public static String getTable()
    {
        return "WEBLOG";
    }

    /** 
     * WEBLOG.ID
     */
    public static String getWeblog_Id()
    {
        // Yields "WEBLOG.ID"; every column key carries the getTable prefix.
        return getTable() + "." + "ID";
    }
        
    /** 
     * WEBLOG.LOCATION
     */
    public static String getWeblog_Location()
    {
        return getTable() + "." + "LOCATION";
    }
        
    /** 
     * WEBLOG.TITLE
     */
    public static String getWeblog_Title()
    {
        return getTable() + "." + "TITLE";
    }
        
    /** 
     * WEBLOG.DESCRIPTION
     */
    public static String getWeblog_Description()
    {
        return getTable() + "." + "DESCRIPTION";
    }
        
    /** 
     * WEBLOG.COMMENTS
     */
    public static String getWeblog_Comments()
    {
        return getTable() + "." + "COMMENTS";
    }
        
    /** 
     * WEBLOG.DC_SUBJECT
     */
    public static String getWeblog_DcSubject()
    {
        return getTable() + "." + "DC_SUBJECT";
    }
        
    /** 
     * WEBLOG.DATE_FOUND
     */
    public static String getWeblog_DateFound()
    {
        return getTable() + "." + "DATE_FOUND";
    }
        
    /** 
     * WEBLOG.LAST_UPDATED
     */
    public static String getWeblog_LastUpdated()
    {
        return getTable() + "." + "LAST_UPDATED";
    }
        
    /**
     * Null until doBuild runs; isBuilt and getDatabaseMap both read it.
     */
    private DatabaseMap dbMap = null;

    /**
     * Tell us if the table is built
     * 
     * @return True if the table is built
     */
    public boolean isBuilt()
    {
        if (dbMap != null)
        {
            return true;
        }
        return false;
   }

    /**
     * Gets the DatabaseMap object associated with this builder
     * 
     * @return DatabaseMap 
     */
    public DatabaseMap getDatabaseMap()
    {
        return dbMap;
    }

    /**
     * Does the work of adding the Tables, Columns to the database map.
     */
    public void doBuild()
        throws Exception
    {
        // Uses the shared database name, so this table joins the others in one map.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        // Fetched by the name addTable just registered, so the two calls must keep this order.
        TableMap tMap = dbMap.getTable(getTable());
        
        // set the primary key method
        tMap.setPrimaryKeyMethod("none");

        // No key generation method is set, so each row's ID comes from the caller.
        tMap.addPrimaryKey(getWeblog_Id(), 
            new Integer(0));
        tMap.addColumn(getWeblog_Location(), 
            new String());
        tMap.addColumn(getWeblog_Title(), 
            new String());
        tMap.addColumn(getWeblog_Description(), 
            new String());
        tMap.addColumn(getWeblog_Comments(), 
            new String());
        tMap.addColumn(getWeblog_DcSubject(), 
            new String());
        // Dates use a Long sample, as in CHANNEL, so they are long numbers rather than date
        // values.
        tMap.addColumn(getWeblog_DateFound(), 
            new Long(0L));
        tMap.addColumn(getWeblog_LastUpdated(), 
            new Long(0L));
    }
}
