/*
 * Registers the CHANNELS table layout in the shared REPTILE database map. The static getters give
 * table-qualified column names such as CHANNELS.TITLE, and the column constants of the peers and
 * doBuild both use them. doBuild fetches the database map, adds the table and declares each column
 * with a sample object for its Java type. isBuilt stays false until doBuild has stored dbMap.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;
import org.daldatec.reptile.om.Database;

/**
 * This class builds the TableMap for the `channels` table.
 */
public class ChannelsMapBuilder implements MapBuilder
{
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.ChannelsMapBuilder";
    
    public static String getTable() 
    {
        return "CHANNELS";
    }
    
    public static String getChannels_Id() 
    {
        return getTable() + '.' + "ID";
    }
    
    public static String getChannels_Location() 
    {
        return getTable() + '.' + "LOCATION";
    }
    
    public static String getChannels_ContentType() 
    {
        return getTable() + '.' + "CONTENT_TYPE";
    }
    
    public static String getChannels_Title() 
    {
        return getTable() + '.' + "TITLE";
    }
    
    public static String getChannels_Description() 
    {
        return getTable() + '.' + "DESCRIPTION";
    }
    
    public static String getChannels_Image() 
    {
        return getTable() + '.' + "IMAGE";
    }
    
    
    private DatabaseMap dbMap = null;
    
    public ChannelsMapBuilder() { }
    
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
        // The primary key method is set to none, so no id generator is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        // The Integer and String samples mark ID as an integer column and the text columns as
        // strings.
        tMap.addPrimaryKey(getChannels_Id(), new Integer(0));
        tMap.addColumn(getChannels_Location(), new String());
        tMap.addColumn(getChannels_ContentType(), new String());
        tMap.addColumn(getChannels_Title(), new String());
        tMap.addColumn(getChannels_Description(), new String());
        // IMAGE is declared as a key column that also refers to IMAGES.ID, which links a channel
        // to its image row.
        tMap.addForeignPrimaryKey(getChannels_Image(), new Integer(0), "IMAGES", "ID");
    }
}
