package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.HandleManager;

/**
 * Tests acquiring a handle by its unique identifier and accessing its PropertyManager.
 * 
 */

public class Test8 extends AbstractTestlet {
    
    public static final String[] REQUIRED_PROPERTIES = { "foo" };
	
    /**
     * This only prints every handle known to HandleManager. Nothing is asserted, so it fails only
     * if dumping throws.
     */
    public void initialize(TestletContext tc) throws Exception {
 		
		// print out all the handles managed by the handle manager
		HandleManager.dump();
        
    }
}
