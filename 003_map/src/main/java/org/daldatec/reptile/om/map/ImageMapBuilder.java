package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * Registers the IMAGE table, which CHANNEL.IMAGE_FK refers to by its ID column.
 */
public class ImageMapBuilder implements MapBuilder
{
    /**
     * The name of this class
     */
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.ImageMapBuilder";

    /**
     * The table name for the given map 
     */
    public static String getTable()
    {
        // ChannelMapBuilder hard-codes "IMAGE" in its foreign key, so a rename here must be
        // matched there.
        return "IMAGE";
    }

    /** 
     * IMAGE.ID
     */
    public static String getImage_Id()
    {
        return getTable() + "." + "ID";
    }
        
    /** 
     * IMAGE.CHANNEL
     */
    public static String getImage_Channel()
    {
        return getTable() + "." + "CHANNEL";
    }
        
    /** 
     * IMAGE.LOCATION
     */
    public static String getImage_Location()
    {
        return getTable() + "." + "LOCATION";
    }
        
    /** 
     * IMAGE.WIDTH
     */
    public static String getImage_Width()
    {
        return getTable() + "." + "WIDTH";
    }
        
    /** 
     * IMAGE.HEIGHT
     */
    public static String getImage_Height()
    {
        return getTable() + "." + "HEIGHT";
    }
        
    /** 
     * IMAGE.TITLE
     */
    public static String getImage_Title()
    {
        return getTable() + "." + "TITLE";
    }
        
    /** 
     * IMAGE.DESCRIPTION
     */
    public static String getImage_Description()
    {
        return getTable() + "." + "DESCRIPTION";
    }
        
    private DatabaseMap dbMap = null;

    /**
     * Tell us if the table is built
     * 
     * @return True if the table is built
     */
    public boolean isBuilt()
    {
        // True once doBuild has assigned dbMap.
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
        // This is the shared "REPTILE" map; tables from all builders are added to the same object.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        
        // set the primary key method
        tMap.setPrimaryKeyMethod("none");

        // ID is an Integer, like CHANNEL.IMAGE_FK, which targets it.
        tMap.addPrimaryKey(getImage_Id(), 
            new Integer(0));
        // CHANNEL here is a String column with no foreign key registered, unlike CHANNEL.IMAGE_FK.
        tMap.addColumn(getImage_Channel(), 
            new String());
        tMap.addColumn(getImage_Location(),
            new String());
        // Width and height are registered as integers; the zero is only a type sample.
        tMap.addColumn(getImage_Width(), 
            new Integer(0));
        tMap.addColumn(getImage_Height(), 
            new Integer(0));
        tMap.addColumn(getImage_Title(), 
            new String());
        tMap.addColumn(getImage_Description(), 
            new String());
    }
}
