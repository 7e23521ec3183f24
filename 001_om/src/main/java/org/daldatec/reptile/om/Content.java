package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * Business logic for Content.
 * @see     org.daldatec.reptile.om.BaseContent
 * @see     org.apache.turbine.om.Persistent
 */
public class Content extends BaseContent
    implements Persistent
{
}
