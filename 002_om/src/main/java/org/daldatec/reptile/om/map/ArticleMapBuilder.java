package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * Describes the ARTICLE table's columns and their types to the Turbine database map named REPTILE.
 */
public class ArticleMapBuilder implements MapBuilder
{
	/**
	 * Must stay equal to this class's fully qualified name.
	 */
	public static final String    CLASS_NAME = "org.daldatec.reptile.om.map.ArticleMapBuilder";

	/**
	* Name: ARTICLE
	*/
	public static String getTable()
	{
		return "ARTICLE";
	}

	/**
	* Name: ID
	*/
	public static String getArticle_Id()
	{
		return getTable() + ".ID";
	}

	/**
	* Name: CHANNEL
	*/
	public static String getArticle_Channel()
	{
		return getTable() + ".CHANNEL";
	}

	/**
	* Name: MARKED_READ
	*/
	public static String getArticle_MarkedRead()
	{
		return getTable() + ".MARKED_READ";
	}

    private DatabaseMap dbMap = null;

    /**
     * Build a TableMap for this peer.
     */
    public void doBuild() throws Exception
    {
        dbMap = TurbineDB.getDatabaseMap("REPTILE");

    	dbMap.addTable(getTable());
    	TableMap tMap = dbMap.getTable(getTable());
	    tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getArticle_Id(), new Integer(0));
        // CHANNEL holds the channel's location, not its ID.
        tMap.addColumn(getArticle_Channel(), new String());
        tMap.addColumn(getArticle_MarkedRead(), new Integer(0));
    }

    /**
     * Whether the database map has been built.
     */
    public boolean isBuilt()
    {
    	return dbMap != null;
    }

    /**
     * Get the dbMap
     */
    public DatabaseMap getDatabaseMap()
    {
    	return dbMap;
    }
}
