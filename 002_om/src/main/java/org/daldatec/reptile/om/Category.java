package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * A representation of a persistent <CODE>Category</CODE>,
 * implementing the <CODE>Persistent</CODE> interface.
 */
public class Category extends BaseCategory
    implements Persistent
{
}
