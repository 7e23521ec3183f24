/*
 * Registers the IMAGES table layout in the shared REPTILE database map. The static getters give
 * table-qualified names such as IMAGES.WIDTH. doBuild fetches the database map, adds the table and
 * declares its columns with sample objects for their types. isBuilt becomes true once doBuild has
 * stored dbMap.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;
import org.daldatec.reptile.om.Database;

/**
 * This class builds the TableMap for the `images` table.
 */
public class ImagesMapBuilder implements MapBuilder
{
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.ImagesMapBuilder";
    
    public static String getTable() 
    {
        return "IMAGES";
    }
    
    public static String getImages_Id() 
    {
        return getTable() + '.' + "ID";
    }
    
    public static String getImages_Location() 
    {
        return getTable() + '.' + "LOCATION";
    }
    
    public static String getImages_Width() 
    {
        return getTable() + '.' + "WIDTH";
    }
    
    public static String getImages_Height() 
    {
        return getTable() + '.' + "HEIGHT";
    }
    
    
    private DatabaseMap dbMap = null;
    
    public ImagesMapBuilder() { }
    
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
        // With the primary key method set to none, no id generator is configured for IMAGES.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getImages_Id(), new Integer(0));
        tMap.addColumn(getImages_Location(), new String());
        // WIDTH and HEIGHT are mapped as integers by their Integer samples, unlike the string
        // LOCATION.
        tMap.addColumn(getImages_Width(), new Integer(0));
        tMap.addColumn(getImages_Height(), new Integer(0));
    }
}
