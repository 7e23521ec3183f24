/*
 * Describes the TASK_LOG table to the REPTILE database map. Static getters give table-qualified
 * column names, and doBuild registers the table with its Integer ID primary key, its string
 * columns and a Long DATE column. getDatabaseMap returns null until doBuild has run.
 */
package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

public class TaskLogMapBuilder implements MapBuilder
{
	public static final String    CLASS_NAME = "org.daldatec.reptile.om.map.TaskLogMapBuilder";

	/**
	* Name: TASK_LOG
	*/
	public static String getTable()
	{
		return "TASK_LOG";
	}

	/**
	* Name: ID
	*/
	public static String getTaskLog_Id()
	{
		// Getters return table-qualified names such as TASK_LOG.STATUS.
		return getTable() + ".ID";
	}

	/**
	* Name: IDENTIFIER
	*/
	public static String getTaskLog_Identifier()
	{
		return getTable() + ".IDENTIFIER";
	}

	/**
	* Name: STATUS
	*/
	public static String getTaskLog_Status()
	{
		return getTable() + ".STATUS";
	}

	/**
	* Name: TASK
	*/
	public static String getTaskLog_Task()
	{
		return getTable() + ".TASK";
	}

	/**
	* Name: DATE
	*/
	public static String getTaskLog_Date()
	{
		return getTable() + ".DATE";
	}

	/**
	* Name: MESSAGE
	*/
	public static String getTaskLog_Message()
	{
		return getTable() + ".MESSAGE";
	}

	/**
	* Name: EXCEPTION_CLASSNAME
	*/
	public static String getTaskLog_ExceptionClassname()
	{
		return getTable() + ".EXCEPTION_CLASSNAME";
	}

	/**
	* Name: EXCEPTION_STACKTRACE
	*/
	public static String getTaskLog_ExceptionStacktrace()
	{
		return getTable() + ".EXCEPTION_STACKTRACE";
	}

    /**
     * Null until doBuild runs.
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
        tMap.addPrimaryKey(getTaskLog_Id(), new Integer(0));
        tMap.addColumn(getTaskLog_Identifier(), new String());
        tMap.addColumn(getTaskLog_Status(), new String());
        tMap.addColumn(getTaskLog_Task(), new String());
        // DATE is a Long; the TaskLog constructor fills it from System.currentTimeMillis().
        tMap.addColumn(getTaskLog_Date(), new Long(0L));
        tMap.addColumn(getTaskLog_Message(), new String());
        // The exception class name and stack trace are both stored as strings.
        tMap.addColumn(getTaskLog_ExceptionClassname(), new String());
        tMap.addColumn(getTaskLog_ExceptionStacktrace(), new String());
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
