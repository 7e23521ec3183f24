/*
 * Describes the REMOTE_SEARCH_PROVIDER table to the REPTILE database map. Static getters give the
 * table-qualified column names, and doBuild registers the table with its Integer ID primary key
 * and its typed columns. getDatabaseMap returns null until doBuild has run.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

public class RemoteSearchProviderMapBuilder implements MapBuilder
{
	public static final String    CLASS_NAME = "org.daldatec.reptile.om.map.RemoteSearchProviderMapBuilder";

	/**
	* Name: REMOTE_SEARCH_PROVIDER
	*/
	public static String getTable()
	{
		return "REMOTE_SEARCH_PROVIDER";
	}

	/**
	* Name: ID
	*/
	public static String getRemoteSearchProvider_Id()
	{
		// Getters return table-qualified names such as REMOTE_SEARCH_PROVIDER.LOCATION.
		return getTable() + ".ID";
	}

	/**
	* Name: NAME
	*/
	public static String getRemoteSearchProvider_Name()
	{
		return getTable() + ".NAME";
	}

	/**
	* Name: LOCATION
	*/
	public static String getRemoteSearchProvider_Location()
	{
		return getTable() + ".LOCATION";
	}

	/**
	* Name: SERVICE_IDENTIFIER
	*/
	public static String getRemoteSearchProvider_ServiceIdentifier()
	{
		return getTable() + ".SERVICE_IDENTIFIER";
	}

	/**
	* Name: TRANSPORT
	*/
	public static String getRemoteSearchProvider_Transport()
	{
		return getTable() + ".TRANSPORT";
	}

	/**
	* Name: SUPERNODE
	*/
	public static String getRemoteSearchProvider_Supernode()
	{
		return getTable() + ".SUPERNODE";
	}

	/**
	* Name: INTERFACE_IDENTIFIER
	*/
	public static String getRemoteSearchProvider_InterfaceIdentifier()
	{
		return getTable() + ".INTERFACE_IDENTIFIER";
	}

    /**
     * Null until doBuild assigns it; isBuilt tests it.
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
        // The sample values give each column's Java type.
        tMap.addPrimaryKey(getRemoteSearchProvider_Id(), new Integer(0));
        tMap.addColumn(getRemoteSearchProvider_Name(), new String());
        tMap.addColumn(getRemoteSearchProvider_Location(), new String());
        tMap.addColumn(getRemoteSearchProvider_ServiceIdentifier(), new String());
        tMap.addColumn(getRemoteSearchProvider_Transport(), new String());
        // SUPERNODE is the only Integer column besides ID; the others are strings.
        tMap.addColumn(getRemoteSearchProvider_Supernode(), new Integer(0));
        tMap.addColumn(getRemoteSearchProvider_InterfaceIdentifier(), new String());
    }

    /**
     * Whether the database map has been built.
     */
    public boolean isBuilt()
    {
    	// True once doBuild has set dbMap.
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
