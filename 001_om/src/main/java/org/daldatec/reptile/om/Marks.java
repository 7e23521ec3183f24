package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * Business logic for Marks.
 * @see     org.daldatec.reptile.om.BaseMarks
 * @see     org.apache.turbine.om.Persistent
 */
public class Marks extends BaseMarks
    implements Persistent
{
}
