package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.RemoteSearchProviderMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to RemoteSearchProviderPeer
 */
public abstract class BaseRemoteSearchProviderPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = RemoteSearchProviderMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_Id();
	/** the column name for the NAME field */
	public static final String NAME = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_Name();
	/** the column name for the LOCATION field */
	public static final String LOCATION = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_Location();
	/** the column name for the SERVICE_IDENTIFIER field */
	public static final String SERVICE_IDENTIFIER = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_ServiceIdentifier();
	/** the column name for the TRANSPORT field */
	public static final String TRANSPORT = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_Transport();
	/** the column name for the SUPERNODE field */
	public static final String SUPERNODE = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_Supernode();
	/** the column name for the INTERFACE_IDENTIFIER field */
	public static final String INTERFACE_IDENTIFIER = RemoteSearchProviderMapBuilder.getRemoteSearchProvider_InterfaceIdentifier();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(RemoteSearchProviderMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as RemoteSearchProvider objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(NAME);
		criteria.addSelectColumn(LOCATION);
		criteria.addSelectColumn(SERVICE_IDENTIFIER);
		criteria.addSelectColumn(TRANSPORT);
		criteria.addSelectColumn(SUPERNODE);
		criteria.addSelectColumn(INTERFACE_IDENTIFIER);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			RemoteSearchProvider obj = new RemoteSearchProvider();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setName(row.getValue(2).asString());
			obj.setLocation(row.getValue(3).asString());
			obj.setServiceIdentifier(row.getValue(4).asString());
			obj.setTransport(row.getValue(5).asString());
			obj.setSupernode(row.getValue(6).asInt());
			obj.setInterfaceIdentifier(row.getValue(7).asString());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(RemoteSearchProvider obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(NAME, obj.getName());
		criteria.add(LOCATION, obj.getLocation());
		criteria.add(SERVICE_IDENTIFIER, obj.getServiceIdentifier());
		criteria.add(TRANSPORT, obj.getTransport());
		criteria.add(SUPERNODE, obj.getSupernode());
		criteria.add(INTERFACE_IDENTIFIER, obj.getInterfaceIdentifier());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(RemoteSearchProvider obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(RemoteSearchProvider obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
