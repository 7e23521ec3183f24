package org.daldatec.reptile.om;

/**
 * Adds no queries of its own; all behaviour comes from BaseTaskLogPeer.
 */
public class TaskLogPeer extends BaseTaskLogPeer
{
}
