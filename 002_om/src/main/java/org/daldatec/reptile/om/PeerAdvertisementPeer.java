/*
 * Adds a raw row count and two single-row lookups to the generated PEER_ADVERTISEMENT peer, one by
 * ADVERTISEMENT_ID and one by PEER_ID.
 */
package org.daldatec.reptile.om;

import com.workingdogs.village.Record;

import java.util.Vector;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;

public class PeerAdvertisementPeer extends BasePeerAdvertisementPeer
{
    public static int getCount() throws Exception
    {
        // One row comes back, with the COUNT(*) value in its first column.
        Vector v = BasePeer.executeQuery("SELECT COUNT(*) FROM "+TABLE_NAME+";");
        Record r = (Record)v.elementAt(0); 
        return r.getValue(1).asInt();
    }
	
    public static PeerAdvertisement getPeerAdvertisementByAdvertisementID(String advertisementID) throws Exception 
    {
    	Criteria criteria = new Criteria();
    	criteria.add(ADVERTISEMENT_ID, advertisementID);
    	// No match gives null, one match gives the advertisement, and more than one throws.
    	Vector v = doSelect(criteria);
    	if (v.size() == 0) 
    	{
    	    return null;
    	} 
    	else if (v.size() == 1) 
    	{
            return (PeerAdvertisement)v.elementAt(0);
    	} 
    	else 
    	{
    	    throw new Exception("Too many advs found.");
    	}
     }    
	
    public static PeerAdvertisement getPeerAdvertisementByPeerID(String peerID) throws Exception 
    {
    	Criteria criteria = new Criteria();
    	criteria.add(PEER_ID, peerID);
    	// Same rule for PEER_ID: null, the single row, or an exception when the id matches several
    	// rows.
    	Vector v = doSelect(criteria);
    	if (v.size() == 0) 
    	{
    	    return null;
    	} 
    	else if (v.size() == 1) 
    	{
            return (PeerAdvertisement)v.elementAt(0);
    	} 
    	else 
    	{
    	    throw new Exception("Too many advs found.");
     	 }
    }    
    
 
}
