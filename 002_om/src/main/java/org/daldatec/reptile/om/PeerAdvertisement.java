package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * A representation of a persistent <CODE>PeerAdvertisement</CODE>,
 * implementing the <CODE>Persistent</CODE> interface.
 */
public class PeerAdvertisement extends BasePeerAdvertisement
    implements Persistent
{
   /**
	 * Creates an advertisement stamped with the current time as its found date.
	 */
	public PeerAdvertisement()
	{
	    // The found date is fixed at construction, in epoch milliseconds, to fit the long
	    // DATE_FOUND column.
	    setDateFound(System.currentTimeMillis());
	}

}
