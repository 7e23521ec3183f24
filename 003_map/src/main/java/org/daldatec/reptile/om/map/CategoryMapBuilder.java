package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * Registers the CATEGORY table and its two columns in the shared REPTILE database map.
 */
public class CategoryMapBuilder implements MapBuilder
{
    /**
     * The name of this class
     */
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.CategoryMapBuilder";

    /**
     * The table name for the given map 
     */
    public static String getTable()
    {
        return "CATEGORY";
    }

    /** 
     * CATEGORY.ID
     */
    public static String getCategory_Id()
    {
        // Column keys are table-qualified, e.g. "CATEGORY.ID", so changing getTable renames every
        // key.
        return getTable() + "." + "ID";
    }
        
    /** 
     * CATEGORY.NAME
     */
    public static String getCategory_Name()
    {
        return getTable() + "." + "NAME";
    }
        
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
        // Every builder here uses "REPTILE", so all tables land in one map.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        // This looks up the name that addTable just registered, so it must come after that call.
        TableMap tMap = dbMap.getTable(getTable());
        
        // set the primary key method
        tMap.setPrimaryKeyMethod("none");

        tMap.addPrimaryKey(getCategory_Id(), 
            new Integer(0));
        tMap.addColumn(getCategory_Name(), 
            new String());
    }
}
