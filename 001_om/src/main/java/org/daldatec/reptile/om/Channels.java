package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * Business logic for Channels.
 * @see     org.daldatec.reptile.om.BaseChannels
 * @see     org.apache.turbine.om.Persistent
 */
public class Channels extends BaseChannels
    implements Persistent
{
}
