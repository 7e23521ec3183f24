/*
 * Testlet whose initialize only constructs a SimplePropertyManager and discards it, so any
 * exception from the constructor propagates out of initialize.
 */
package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.implementations.SimplePropertyManager;

/**
 * Tests creation of a SimplePropertyManager
 * 
 */

public class Test5 extends AbstractTestlet {

    public void initialize(TestletContext context) throws Exception {
        
        new SimplePropertyManager();
    }
}
