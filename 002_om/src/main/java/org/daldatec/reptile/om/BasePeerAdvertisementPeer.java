package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.NumberKey;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.pool.DBConnection;
import org.daldatec.reptile.om.map.PeerAdvertisementMapBuilder;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to PeerAdvertisementPeer
 */
public abstract class BasePeerAdvertisementPeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = PeerAdvertisementMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = PeerAdvertisementMapBuilder.getPeerAdvertisement_Id();
	/** the column name for the DATE_FOUND field */
	public static final String DATE_FOUND = PeerAdvertisementMapBuilder.getPeerAdvertisement_DateFound();
	/** the column name for the TYPE field */
	public static final String TYPE = PeerAdvertisementMapBuilder.getPeerAdvertisement_Type();
	/** the column name for the NAME field */
	public static final String NAME = PeerAdvertisementMapBuilder.getPeerAdvertisement_Name();
	/** the column name for the ADVERTISEMENT_ID field */
	public static final String ADVERTISEMENT_ID = PeerAdvertisementMapBuilder.getPeerAdvertisement_AdvertisementID();
	/** the column name for the PEER_ID field */
	public static final String PEER_ID = PeerAdvertisementMapBuilder.getPeerAdvertisement_PeerID();
	/** the column name for the TITLE field */
	public static final String TITLE = PeerAdvertisementMapBuilder.getPeerAdvertisement_Title();
	/** the column name for the DESCRIPTION field */
	public static final String DESCRIPTION = PeerAdvertisementMapBuilder.getPeerAdvertisement_Description();
	/** the column name for the IMAGE field */
	public static final String IMAGE = PeerAdvertisementMapBuilder.getPeerAdvertisement_Image();
	/** the column name for the LOCAL_EXPIRATION_TIME field */
	public static final String LOCAL_EXPIRATION_TIME = PeerAdvertisementMapBuilder.getPeerAdvertisement_LocalExpirationTime();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(PeerAdvertisementMapBuilder.CLASS_NAME);
	}

	/**
	 * Selects the rows that the criteria match, as PeerAdvertisement objects.
	 */
	public static Vector doSelect(Criteria criteria) throws Exception
	{
		inDatabase(criteria, getMapBuilder());
		criteria.addSelectColumn(ID);
		criteria.addSelectColumn(DATE_FOUND);
		criteria.addSelectColumn(TYPE);
		criteria.addSelectColumn(NAME);
		criteria.addSelectColumn(ADVERTISEMENT_ID);
		criteria.addSelectColumn(PEER_ID);
		criteria.addSelectColumn(TITLE);
		criteria.addSelectColumn(DESCRIPTION);
		criteria.addSelectColumn(IMAGE);
		criteria.addSelectColumn(LOCAL_EXPIRATION_TIME);
		Vector rows = BasePeer.doSelect(criteria);
		Vector results = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Record row = (Record) rows.elementAt(i);
			PeerAdvertisement obj = new PeerAdvertisement();
			obj.setId(new NumberKey(row.getValue(1).asString()));
			obj.setDateFound(row.getValue(2).asLong());
			obj.setType(row.getValue(3).asString());
			obj.setName(row.getValue(4).asString());
			obj.setAdvertisementID(row.getValue(5).asString());
			obj.setPeerID(row.getValue(6).asString());
			obj.setTitle(row.getValue(7).asString());
			obj.setDescription(row.getValue(8).asString());
			obj.setImage(row.getValue(9).asString());
			obj.setLocalExpirationTime(row.getValue(10).asLong());
			obj.setModified(false);
			obj.setNew(false);
			results.addElement(obj);
		}
		return results;
	}

	/**
	 * The criteria that stores the object. A new object's ID is null, and the database assigns it.
	 */
	public static Criteria buildCriteria(PeerAdvertisement obj)
	{
		Criteria criteria = new Criteria(getMapBuilder().getDatabaseMap().getName());
		criteria.add(ID, obj.getId());
		criteria.add(DATE_FOUND, obj.getDateFound());
		criteria.add(TYPE, obj.getType());
		criteria.add(NAME, obj.getName());
		criteria.add(ADVERTISEMENT_ID, obj.getAdvertisementID());
		criteria.add(PEER_ID, obj.getPeerID());
		criteria.add(TITLE, obj.getTitle());
		criteria.add(DESCRIPTION, obj.getDescription());
		criteria.add(IMAGE, obj.getImage());
		criteria.add(LOCAL_EXPIRATION_TIME, obj.getLocalExpirationTime());
		return criteria;
	}

	/**
	 * Inserts the object and gives it the ID that the database assigned.
	 */
	public static void doInsert(PeerAdvertisement obj, DBConnection dbCon) throws Exception
	{
		doInsert(buildCriteria(obj), obj, dbCon);
	}

	/**
	 * Updates the stored row that the object's key columns select.
	 */
	public static void doUpdate(PeerAdvertisement obj, DBConnection dbCon) throws Exception
	{
		doUpdate(buildCriteria(obj), new String[] { ID }, dbCon);
	}
}
