package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * A representation of a persistent <CODE>RemoteSearchProvider</CODE>,
 * implementing the <CODE>Persistent</CODE> interface.
 */
public class RemoteSearchProvider extends BaseRemoteSearchProvider
    implements Persistent
{
}
