package org.daldatec.reptile.om;

import org.apache.turbine.om.Persistent;

/**
 * Reflects TaskLog table.
 */
public class TaskLog extends BaseTaskLog implements Persistent
{
   /**
    * Creates a log entry stamped with the current time.
    */
    public TaskLog()
    {
        // The entry time is fixed when the object is built, not when it is saved.
        setDate(System.currentTimeMillis());
    }
}
