/*
 * Registers the CONTENT table layout in the shared REPTILE database map. The static getters give
 * table-qualified column names such as CONTENT.TITLE. doBuild fetches the database map, adds the
 * table and declares each column, typed by a sample object. isBuilt reports true only after
 * doBuild has stored dbMap.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;
import org.daldatec.reptile.om.Database;

/**
 * This class builds the TableMap for the `content` table.
 */
public class ContentMapBuilder implements MapBuilder
{
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.ContentMapBuilder";
    
    public static String getTable() 
    {
        return "CONTENT";
    }
    
    public static String getContent_Id() 
    {
        return getTable() + '.' + "ID";
    }
    
    public static String getContent_Location() 
    {
        return getTable() + '.' + "LOCATION";
    }
    
    public static String getContent_Title() 
    {
        return getTable() + '.' + "TITLE";
    }
    
    public static String getContent_Description() 
    {
        return getTable() + '.' + "DESCRIPTION";
    }
    
    public static String getContent_Channel() 
    {
        return getTable() + '.' + "CHANNEL";
    }
    
    
    private DatabaseMap dbMap = null;
    
    public ContentMapBuilder() { }
    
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
        // With the primary key method set to none, no id generator is configured for CONTENT.
        tMap.setPrimaryKeyMethod("none");
        // The Integer sample makes ID an integer column, and the String samples make the text
        // columns strings.
        tMap.addPrimaryKey(getContent_Id(), new Integer(0));
        tMap.addColumn(getContent_Location(), new String());
        tMap.addColumn(getContent_Title(), new String());
        tMap.addColumn(getContent_Description(), new String());
        // CHANNEL refers to CHANNELS.ID, which ties each content row to the channel it came from.
        tMap.addForeignPrimaryKey(getContent_Channel(), new Integer(0), "CHANNELS", "ID");
    }
}
