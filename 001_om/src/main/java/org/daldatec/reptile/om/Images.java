package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * Business logic for Images.
 * @see     org.daldatec.reptile.om.BaseImages
 * @see     org.apache.turbine.om.Persistent
 */
public class Images extends BaseImages
    implements Persistent
{
}
