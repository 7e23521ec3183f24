/*
 * Describes the PEER_ADVERTISEMENT table to the REPTILE database map. Static getters give the
 * table name and table-qualified column names, and doBuild registers the table, its Integer ID
 * primary key and its typed columns. ADVERTISEMENT_ID and PEER_ID are the columns
 * PeerAdvertisementPeer looks rows up by. getDatabaseMap and isBuilt only reflect a map once
 * doBuild has run.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

public class PeerAdvertisementMapBuilder implements MapBuilder
{
	public static final String    CLASS_NAME = "org.daldatec.reptile.om.map.PeerAdvertisementMapBuilder";

	/**
	* Name: PEER_ADVERTISEMENT
	*/
	public static String getTable()
	{
		return "PEER_ADVERTISEMENT";
	}

	/**
	* Name: ID
	*/
	public static String getPeerAdvertisement_Id()
	{
		// Getters return table-qualified names such as PEER_ADVERTISEMENT.ADVERTISEMENT_ID.
		return getTable() + ".ID";
	}

	/**
	* Name: DATE_FOUND
	*/
	public static String getPeerAdvertisement_DateFound()
	{
		return getTable() + ".DATE_FOUND";
	}

	/**
	* Name: TYPE
	*/
	public static String getPeerAdvertisement_Type()
	{
		return getTable() + ".TYPE";
	}

	/**
	* Name: NAME
	*/
	public static String getPeerAdvertisement_Name()
	{
		return getTable() + ".NAME";
	}

	/**
	* Name: ADVERTISEMENT_ID
	*/
	public static String getPeerAdvertisement_AdvertisementID()
	{
		return getTable() + ".ADVERTISEMENT_ID";
	}

	/**
	* Name: PEER_ID
	*/
	public static String getPeerAdvertisement_PeerID()
	{
		return getTable() + ".PEER_ID";
	}

	/**
	* Name: TITLE
	*/
	public static String getPeerAdvertisement_Title()
	{
		return getTable() + ".TITLE";
	}

	/**
	* Name: DESCRIPTION
	*/
	public static String getPeerAdvertisement_Description()
	{
		return getTable() + ".DESCRIPTION";
	}

	/**
	* Name: IMAGE
	*/
	public static String getPeerAdvertisement_Image()
	{
		return getTable() + ".IMAGE";
	}

	/**
	* Name: LOCAL_EXPIRATION_TIME
	*/
	public static String getPeerAdvertisement_LocalExpirationTime()
	{
		return getTable() + ".LOCAL_EXPIRATION_TIME";
	}

    /**
     * Null until doBuild assigns it.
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
	    // "none" sets no key generation method for ID.
	    tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getPeerAdvertisement_Id(), new Integer(0));
        // DATE_FOUND is a Long; the PeerAdvertisement constructor fills it from
        // System.currentTimeMillis().
        tMap.addColumn(getPeerAdvertisement_DateFound(), new Long(0L));
        tMap.addColumn(getPeerAdvertisement_Type(), new String());
        tMap.addColumn(getPeerAdvertisement_Name(), new String());
        // ADVERTISEMENT_ID and PEER_ID are strings, separate from the Integer row key.
        tMap.addColumn(getPeerAdvertisement_AdvertisementID(), new String());
        tMap.addColumn(getPeerAdvertisement_PeerID(), new String());
        tMap.addColumn(getPeerAdvertisement_Title(), new String());
        tMap.addColumn(getPeerAdvertisement_Description(), new String());
        tMap.addColumn(getPeerAdvertisement_Image(), new String());
        // LOCAL_EXPIRATION_TIME is typed Long like DATE_FOUND.
        tMap.addColumn(getPeerAdvertisement_LocalExpirationTime(), new Long(0L));
    }

    /**
     * Whether the database map has been built.
     */
    public boolean isBuilt()
    {
    	// True only after doBuild has set dbMap.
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
