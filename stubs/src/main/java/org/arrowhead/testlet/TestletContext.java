/*
 * Stand-in for the org.arrowhead.testlet harness, which no package registry serves: a plain
 * context handed to each testlet's initialize.
 */
package org.arrowhead.testlet;

public class TestletContext
{
}
