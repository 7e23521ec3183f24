/*
 * Describes the NODE table to the REPTILE database map. Static getters give the table name and the
 * table-qualified column names, and doBuild registers the table with its Integer ID primary key,
 * its string columns and a Long LOCAL_EXPIRATION_TIME. getDatabaseMap returns null until doBuild
 * has run.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

public class NodeMapBuilder implements MapBuilder
{
	public static final String    CLASS_NAME = "org.daldatec.reptile.om.map.NodeMapBuilder";

	/**
	* Name: NODE
	*/
	public static String getTable()
	{
		return "NODE";
	}

	/**
	* Name: ID
	*/
	public static String getNode_Id()
	{
		// Column getters prefix the table name, so getNode_PeerId() returns NODE.PEER_ID.
		return getTable() + ".ID";
	}

	/**
	* Name: TYPE
	*/
	public static String getNode_Type()
	{
		return getTable() + ".TYPE";
	}

	/**
	* Name: NAME
	*/
	public static String getNode_Name()
	{
		return getTable() + ".NAME";
	}

	/**
	* Name: PEER_ID
	*/
	public static String getNode_PeerId()
	{
		return getTable() + ".PEER_ID";
	}

	/**
	* Name: TITLE
	*/
	public static String getNode_Title()
	{
		return getTable() + ".TITLE";
	}

	/**
	* Name: DESCRIPTION
	*/
	public static String getNode_Description()
	{
		return getTable() + ".DESCRIPTION";
	}

	/**
	* Name: IMAGE
	*/
	public static String getNode_Image()
	{
		return getTable() + ".IMAGE";
	}

	/**
	* Name: LOCAL_EXPIRATION_TIME
	*/
	public static String getNode_LocalExpirationTime()
	{
		return getTable() + ".LOCAL_EXPIRATION_TIME";
	}

    /**
     * Set by doBuild; null before it runs.
     */
    private DatabaseMap dbMap = null;

    /**
     * Build a TableMap for this peer.
     */
    public void doBuild() throws Exception
    {
        dbMap = TurbineDB.getDatabaseMap("REPTILE");

    	dbMap.addTable(getTable());
    	TableMap tMap = dbMap.getTable(getTable());
	    // No key generation method is set for ID.
	    tMap.setPrimaryKeyMethod("none");
        // Each sample value gives the column's Java type.
        tMap.addPrimaryKey(getNode_Id(), new Integer(0));
        tMap.addColumn(getNode_Type(), new String());
        tMap.addColumn(getNode_Name(), new String());
        tMap.addColumn(getNode_PeerId(), new String());
        tMap.addColumn(getNode_Title(), new String());
        tMap.addColumn(getNode_Description(), new String());
        tMap.addColumn(getNode_Image(), new String());
        tMap.addColumn(getNode_LocalExpirationTime(), new Long(0L));
    }

    /**
     * Whether the database map has been built.
     */
    public boolean isBuilt()
    {
    	// Reports whether doBuild has assigned the map.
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
