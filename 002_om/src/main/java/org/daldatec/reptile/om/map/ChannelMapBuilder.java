/*
 * Describes the CHANNEL table to the Turbine database map named REPTILE. Static getters give the
 * table name and each column name qualified by it, such as CHANNEL.TITLE, for peers and Criteria
 * to use. doBuild registers the table, its ID primary key, its columns with their Java types and
 * two foreign keys. getDatabaseMap returns null until doBuild has run, and isBuilt reports whether
 * it has.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

public class ChannelMapBuilder implements MapBuilder
{
	public static final String    CLASS_NAME = "org.daldatec.reptile.om.map.ChannelMapBuilder";

	/**
	* Name: CHANNEL
	*/
	public static String getTable()
	{
		return "CHANNEL";
	}

	/**
	* Name: ID
	*/
	public static String getChannel_Id()
	{
		// Every column getter prefixes the table name, so getChannel_Id() returns CHANNEL.ID.
		return getTable() + ".ID";
	}

	/**
	* Name: LOCATION
	*/
	public static String getChannel_Location()
	{
		return getTable() + ".LOCATION";
	}

	/**
	* Name: SITE
	*/
	public static String getChannel_Site()
	{
		return getTable() + ".SITE";
	}

	/**
	* Name: CONTENT_TYPE
	*/
	public static String getChannel_ContentType()
	{
		return getTable() + ".CONTENT_TYPE";
	}

	/**
	* Name: TITLE
	*/
	public static String getChannel_Title()
	{
		return getTable() + ".TITLE";
	}

	/**
	* Name: DESCRIPTION
	*/
	public static String getChannel_Description()
	{
		return getTable() + ".DESCRIPTION";
	}

	/**
	* Name: IMAGE_FK
	*/
	public static String getChannel_ImageFk()
	{
		return getTable() + ".IMAGE_FK";
	}

	/**
	* Name: SOURCE
	*/
	public static String getChannel_Source()
	{
		return getTable() + ".SOURCE";
	}

	/**
	* Name: DATE_FOUND
	*/
	public static String getChannel_DateFound()
	{
		return getTable() + ".DATE_FOUND";
	}

	/**
	* Name: LAST_UPDATED
	*/
	public static String getChannel_LastUpdated()
	{
		return getTable() + ".LAST_UPDATED";
	}

	/**
	* Name: COPYRIGHT
	*/
	public static String getChannel_Copyright()
	{
		return getTable() + ".COPYRIGHT";
	}

	/**
	* Name: CATEGORY_FK
	*/
	public static String getChannel_CategoryFk()
	{
		return getTable() + ".CATEGORY_FK";
	}

	/**
	* Name: SUBSCRIBED
	*/
	public static String getChannel_Subscribed()
	{
		return getTable() + ".SUBSCRIBED";
	}

	/**
	* Name: INDEXED
	*/
	public static String getChannel_Indexed()
	{
		return getTable() + ".INDEXED";
	}

	/**
	* Name: INITIALIZED
	*/
	public static String getChannel_Initialized()
	{
		return getTable() + ".INITIALIZED";
	}

	/**
	* Name: PUBLISHER
	*/
	public static String getChannel_Publisher()
	{
		return getTable() + ".PUBLISHER";
	}

	/**
	* Name: CREATOR
	*/
	public static String getChannel_Creator()
	{
		return getTable() + ".CREATOR";
	}

    /**
     * Null until doBuild runs; isBuilt and getDatabaseMap read it.
     */
    private DatabaseMap dbMap = null;

    /**
     * Build a TableMap for this peer.
     */
    public void doBuild() throws Exception
    {
        // Looks up the shared map for the REPTILE database, then adds the CHANNEL table to it.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");

    	dbMap.addTable(getTable());
    	TableMap tMap = dbMap.getTable(getTable());
	    // "none" sets no key generation method for ID on this map.
	    tMap.setPrimaryKeyMethod("none");
        // The sample values tell the map each column's Java type: Integer, String or Long.
        tMap.addPrimaryKey(getChannel_Id(), new Integer(0));
        tMap.addColumn(getChannel_Location(), new String());
        tMap.addColumn(getChannel_Site(), new String());
        tMap.addColumn(getChannel_ContentType(), new String());
        tMap.addColumn(getChannel_Title(), new String());
        tMap.addColumn(getChannel_Description(), new String());
        // IMAGE_FK is an Integer referring to the ID column of the IMAGE table.
        tMap.addForeignKey(getChannel_ImageFk(), new Integer(0), "IMAGE", "ID");
        tMap.addColumn(getChannel_Source(), new String());
        tMap.addColumn(getChannel_DateFound(), new Long(0L));
        tMap.addColumn(getChannel_LastUpdated(), new Long(0L));
        tMap.addColumn(getChannel_Copyright(), new String());
        // CATEGORY_FK refers to CATEGORY.ID; ChannelPeer matches it against a category's id.
        tMap.addForeignKey(getChannel_CategoryFk(), new Integer(0), "CATEGORY", "ID");
        // SUBSCRIBED and INITIALIZED hold the 0 and 1 values defined in ChannelPeer.
        tMap.addColumn(getChannel_Subscribed(), new Integer(0));
        tMap.addColumn(getChannel_Indexed(), new Integer(0));
        tMap.addColumn(getChannel_Initialized(), new Integer(0));
        tMap.addColumn(getChannel_Publisher(), new String());
        tMap.addColumn(getChannel_Creator(), new String());
    }

    /**
     * Whether the database map has been built.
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
     * Get the dbMap
     */
    public DatabaseMap getDatabaseMap()
    {
    	return dbMap;
    }
}
