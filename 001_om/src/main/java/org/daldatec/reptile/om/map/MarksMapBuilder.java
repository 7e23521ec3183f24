/*
 * Registers the MARKS table layout in the shared REPTILE database map. The static getters give
 * table-qualified names such as MARKS.LOCATION. doBuild fetches the database map, adds the table
 * and declares its columns with sample objects for their types. isBuilt becomes true once doBuild
 * has stored dbMap.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;
import org.daldatec.reptile.om.Database;

/**
 * This class builds the TableMap for the `marks` table.
 */
public class MarksMapBuilder implements MapBuilder
{
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.MarksMapBuilder";
    
    public static String getTable() 
    {
        return "MARKS";
    }
    
    public static String getMarks_Id() 
    {
        return getTable() + '.' + "ID";
    }
    
    public static String getMarks_Marks() 
    {
        return getTable() + '.' + "MARKS";
    }
    
    public static String getMarks_User() 
    {
        return getTable() + '.' + "USER";
    }
    
    public static String getMarks_Location() 
    {
        return getTable() + '.' + "LOCATION";
    }
    
    
    private DatabaseMap dbMap = null;
    
    public MarksMapBuilder() { }
    
    public boolean isBuilt()
    {
        return (dbMap != null);
    }
    
    public DatabaseMap getDatabaseMap()
    {
        return dbMap;
    }
    
    public void doBuild() throws Exception
    {
        dbMap = 
    TurbineDB.getDatabaseMap(Database.DATABASE_NAME);
        
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // With the primary key method set to none, no id generator is configured for MARKS.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getMarks_Id(), new Integer(0));
        // MARKS is an integer column because it holds the bit mask that MarksPeer sets and clears.
        tMap.addColumn(getMarks_Marks(), new Integer(0));
        // USER is mapped as a string column, while the lookups in MarksPeer filter only by
        // location.
        tMap.addColumn(getMarks_User(), new String());
        tMap.addColumn(getMarks_Location(), new String());
    }
}
