package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * A representation of a persistent <CODE>Channel</CODE>,
 * implementing the <CODE>Persistent</CODE> interface.
 */
public class Channel extends BaseChannel
    implements Persistent
{
}
