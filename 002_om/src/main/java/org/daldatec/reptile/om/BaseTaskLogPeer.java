package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.TaskLogMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to TaskLogPeer
 */
public abstract class BaseTaskLogPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = TaskLogMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = TaskLogMapBuilder.getTaskLog_Id();
	/** the column name for the IDENTIFIER field */
	public static final String IDENTIFIER = TaskLogMapBuilder.getTaskLog_Identifier();
	/** the column name for the STATUS field */
	public static final String STATUS = TaskLogMapBuilder.getTaskLog_Status();
	/** the column name for the TASK field */
	public static final String TASK = TaskLogMapBuilder.getTaskLog_Task();
	/** the column name for the DATE field */
	public static final String DATE = TaskLogMapBuilder.getTaskLog_Date();
	/** the column name for the MESSAGE field */
	public static final String MESSAGE = TaskLogMapBuilder.getTaskLog_Message();
	/** the column name for the EXCEPTION_CLASSNAME field */
	public static final String EXCEPTION_CLASSNAME = TaskLogMapBuilder.getTaskLog_ExceptionClassname();
	/** the column name for the EXCEPTION_STACKTRACE field */
	public static final String EXCEPTION_STACKTRACE = TaskLogMapBuilder.getTaskLog_ExceptionStacktrace();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(TaskLogMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as TaskLog objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(IDENTIFIER);
		criteria.addSelectColumn(STATUS);
		criteria.addSelectColumn(TASK);
		criteria.addSelectColumn(DATE);
		criteria.addSelectColumn(MESSAGE);
		criteria.addSelectColumn(EXCEPTION_CLASSNAME);
		criteria.addSelectColumn(EXCEPTION_STACKTRACE);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			TaskLog obj = new TaskLog();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setIdentifier(row.getValue(2).asString());
			obj.setStatus(row.getValue(3).asString());
			obj.setTask(row.getValue(4).asString());
			obj.setDate(row.getValue(5).asLong());
			obj.setMessage(row.getValue(6).asString());
			obj.setExceptionClassname(row.getValue(7).asString());
			obj.setExceptionStacktrace(row.getValue(8).asString());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(TaskLog obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(IDENTIFIER, obj.getIdentifier());
		criteria.add(STATUS, obj.getStatus());
		criteria.add(TASK, obj.getTask());
		criteria.add(DATE, obj.getDate());
		criteria.add(MESSAGE, obj.getMessage());
		criteria.add(EXCEPTION_CLASSNAME, obj.getExceptionClassname());
		criteria.add(EXCEPTION_STACKTRACE, obj.getExceptionStacktrace());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(TaskLog obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(TaskLog obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
