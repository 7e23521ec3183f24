package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * Registers the SETTING table: an integer ID plus NAME and VALUE strings.
 */
public class SettingMapBuilder implements MapBuilder
{
    /**
     * The name of this class
     */
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.SettingMapBuilder";

    /**
     * The table name for the given map 
     */
    public static String getTable()
    {
        return "SETTING";
    }

    /** 
     * SETTING.ID
     */
    public static String getSetting_Id()
    {
        // Yields "SETTING.ID"; all keys are built from getTable.
        return getTable() + "." + "ID";
    }
        
    /** 
     * SETTING.NAME
     */
    public static String getSetting_Name()
    {
        return getTable() + "." + "NAME";
    }
        
    /** 
     * SETTING.VALUE
     */
    public static String getSetting_Value()
    {
        return getTable() + "." + "VALUE";
    }
        
    /**
     * Null until doBuild runs; isBuilt reports on this field alone.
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
        // Uses the same "REPTILE" map as the other builders.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        
        // set the primary key method
        tMap.setPrimaryKeyMethod("none");

        // No key generation method is set, so ID values come from the caller.
        tMap.addPrimaryKey(getSetting_Id(), 
            new Integer(0));
        tMap.addColumn(getSetting_Name(), 
            new String());
        // VALUE is a String column whatever the setting holds, so non-text values are stored as
        // strings.
        tMap.addColumn(getSetting_Value(), 
            new String());
    }
}
