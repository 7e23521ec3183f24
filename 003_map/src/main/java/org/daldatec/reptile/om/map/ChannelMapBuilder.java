/*
 * Registers the CHANNEL table's columns, keys and foreign keys in the shared Turbine database map
 * named "REPTILE", and offers table-qualified column names for building queries. Every static
 * column getter joins getTable() with a column name, giving strings such as "CHANNEL.TITLE".
 * doBuild must run before getDatabaseMap returns a map, and isBuilt reports whether it has. Each
 * column is declared with a sample object whose class (Integer, String or Long) gives the column's
 * Java type.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

public class ChannelMapBuilder implements MapBuilder
{
    /**
     * The name of this class
     */
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.ChannelMapBuilder";

    /**
     * The table name for the given map 
     */
    public static String getTable()
    {
        return "CHANNEL";
    }

    /** 
     * CHANNEL.ID
     */
    public static String getChannel_Id()
    {
        // Each getter builds its name from getTable(), so changing the table name there changes
        // every qualified column name with it.
        return getTable() + "." + "ID";
    }
        
    /** 
     * CHANNEL.LOCATION
     */
    public static String getChannel_Location()
    {
        return getTable() + "." + "LOCATION";
    }
        
    /** 
     * CHANNEL.SITE
     */
    public static String getChannel_Site()
    {
        return getTable() + "." + "SITE";
    }
        
    /** 
     * CHANNEL.CONTENT_TYPE
     */
    public static String getChannel_ContentType()
    {
        return getTable() + "." + "CONTENT_TYPE";
    }
        
    /** 
     * CHANNEL.TITLE
     */
    public static String getChannel_Title()
    {
        return getTable() + "." + "TITLE";
    }
        
    /** 
     * CHANNEL.DESCRIPTION
     */
    public static String getChannel_Description()
    {
        return getTable() + "." + "DESCRIPTION";
    }
        
    /** 
     * CHANNEL.IMAGE_FK
     */
    public static String getChannel_ImageFk()
    {
        return getTable() + "." + "IMAGE_FK";
    }
        
    /** 
     * CHANNEL.SOURCE
     */
    public static String getChannel_Source()
    {
        return getTable() + "." + "SOURCE";
    }
        
    /** 
     * CHANNEL.DATE_FOUND
     */
    public static String getChannel_DateFound()
    {
        return getTable() + "." + "DATE_FOUND";
    }
        
    /** 
     * CHANNEL.LAST_UPDATED
     */
    public static String getChannel_LastUpdated()
    {
        return getTable() + "." + "LAST_UPDATED";
    }
        
    /** 
     * CHANNEL.COPYRIGHT
     */
    public static String getChannel_Copyright()
    {
        return getTable() + "." + "COPYRIGHT";
    }
        
    /** 
     * CHANNEL.CATEGORY_FK
     */
    public static String getChannel_CategoryFk()
    {
        return getTable() + "." + "CATEGORY_FK";
    }
        
    /** 
     * CHANNEL.SUBSCRIBED
     */
    public static String getChannel_Subscribed()
    {
        return getTable() + "." + "SUBSCRIBED";
    }
        
    /** 
     * CHANNEL.INITIALIZED
     */
    public static String getChannel_Initialized()
    {
        return getTable() + "." + "INITIALIZED";
    }
        
    /**
     * Stays null until doBuild runs, so it also serves as the built flag read by isBuilt.
     */
    private DatabaseMap dbMap = null;

    /**
     * Tell us if the table is built
     * 
     * @return True if the table is built
     */
    public boolean isBuilt()
    {
        // dbMap is assigned first in doBuild, so this is already true if a later step in doBuild
        // throws.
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
        // Returns null if doBuild has not been called yet.
        return dbMap;
    }

    /**
     * Does the work of adding the Tables, Columns to the database map.
     */
    public void doBuild()
        throws Exception
    {
        // Uses the same map name as the other builders in this package, so their tables end up in
        // one map.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        // All columns below are registered on this TableMap, which is looked up by name right
        // after the table is added.
        TableMap tMap = dbMap.getTable(getTable());
        
        // set the primary key method
        tMap.setPrimaryKeyMethod("none");

        // The Integer instance marks ID as an integer key column.
        tMap.addPrimaryKey(getChannel_Id(), 
            new Integer(0));
        tMap.addColumn(getChannel_Location(), 
            new String());
        tMap.addColumn(getChannel_Site(), 
            new String());
        tMap.addColumn(getChannel_ContentType(), 
            new String());
        tMap.addColumn(getChannel_Title(), 
            new String());
        tMap.addColumn(getChannel_Description(), 
            new String());
        // Target table and column are given as plain strings, so they must match the "IMAGE" table
        // and "ID" key declared by ImageMapBuilder.
        tMap.addForeignKey(getChannel_ImageFk(), 
            new Integer(0), "IMAGE", "ID");
        tMap.addColumn(getChannel_Source(), 
            new String());
        // Declared as Long, so DATE_FOUND and LAST_UPDATED hold numeric values rather than date
        // objects.
        tMap.addColumn(getChannel_DateFound(), 
            new Long(0L));
        tMap.addColumn(getChannel_LastUpdated(), 
            new Long(0L));
        tMap.addColumn(getChannel_Copyright(), 
            new String());

        // Points at CATEGORY.ID, the primary key declared by CategoryMapBuilder.
        tMap.addForeignKey(getChannel_CategoryFk(),
            new Integer(0), "CATEGORY", "ID");

        // SUBSCRIBED and INITIALIZED are declared as Integer columns, not boolean ones.
        tMap.addColumn(getChannel_Subscribed(), 
            new Integer(0));
        tMap.addColumn(getChannel_Initialized(),
            new Integer(0));
    }
}
