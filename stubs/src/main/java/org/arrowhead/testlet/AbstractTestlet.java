/*
 * Stand-in for the org.arrowhead.testlet harness, which no package registry serves. Only the
 * member that the testlets override is here.
 */
package org.arrowhead.testlet;

/**
 * A testlet does its checks in initialize and passes unless that throws.
 */
public abstract class AbstractTestlet
{
    public abstract void initialize(TestletContext context) throws Exception;
}
