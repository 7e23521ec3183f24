package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * Registers TEXTINPUT: an integer ID and six string columns.
 */
public class TextinputMapBuilder implements MapBuilder
{
    /**
     * The name of this class
     */
    public static final String CLASS_NAME = 
        "org.daldatec.reptile.om.map.TextinputMapBuilder";

    /**
     * The table name for the given map 
     */
    public static String getTable()
    {
        return "TEXTINPUT";
    }

    /** 
     * TEXTINPUT.ID
     */
    public static String getTextinput_Id()
    {
        // Yields "TEXTINPUT.ID"; getTable prefixes every key, so the table name is written once.
        return getTable() + "." + "ID";
    }
        
    /** 
     * TEXTINPUT.SITE
     */
    public static String getTextinput_Site()
    {
        return getTable() + "." + "SITE";
    }
        
    /** 
     * TEXTINPUT.CHANNEL
     */
    public static String getTextinput_Channel()
    {
        return getTable() + "." + "CHANNEL";
    }
        
    /** 
     * TEXTINPUT.LINK
     */
    public static String getTextinput_Link()
    {
        return getTable() + "." + "LINK";
    }
        
    /** 
     * TEXTINPUT.TITLE
     */
    public static String getTextinput_Title()
    {
        return getTable() + "." + "TITLE";
    }
        
    /** 
     * TEXTINPUT.DESCRIPTION
     */
    public static String getTextinput_Description()
    {
        return getTable() + "." + "DESCRIPTION";
    }
        
    /** 
     * TEXTINPUT.NAME
     */
    public static String getTextinput_Name()
    {
        return getTable() + "." + "NAME";
    }
        
    /**
     * Null until doBuild runs; getDatabaseMap returns null before then.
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
        // All builders name "REPTILE", so this table joins the others in one map.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        // The lookup must come after addTable, which registers the name.
        TableMap tMap = dbMap.getTable(getTable());
        
        // set the primary key method
        tMap.setPrimaryKeyMethod("none");

        // With key method "none", no ID is generated here, so callers set it.
        tMap.addPrimaryKey(getTextinput_Id(), 
            new Integer(0));
        tMap.addColumn(getTextinput_Site(), 
            new String());
        // CHANNEL is a plain String column; no foreign key to CHANNEL.ID is registered.
        tMap.addColumn(getTextinput_Channel(), 
            new String());
        tMap.addColumn(getTextinput_Link(), 
            new String());
        tMap.addColumn(getTextinput_Title(), 
            new String());
        tMap.addColumn(getTextinput_Description(),
            new String());
        tMap.addColumn(getTextinput_Name(),
            new String());
    }
}
