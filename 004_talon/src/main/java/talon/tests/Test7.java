package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.ComponentHandle;
import talon.HandleManager;

/**
 * Tests acquiring a handle by its unique identifier and accessing its PropertyManager.
 * 
 */

public class Test7 extends AbstractTestlet {
    
    /**
     * Keys that the handle's init properties must contain for this test to pass.
     */
    public static final String[] REQUIRED_PROPERTIES = { "foo" };
	
    public void initialize(TestletContext tc) throws Exception {
 		ComponentHandle handle = HandleManager.byName("talon:///component-name/product/default/name/test_component");
		
		// foo should be required to have a value in the properties file...
		handle.getInitProperties().dump();
		// This is printed before require so the value can be seen even when the check below fails.
		System.out.println("foo==" + handle.getInitProperties().getString("foo"));
		
		// now verify that we have a value for foo
		handle.getInitProperties().require(REQUIRED_PROPERTIES);
    }
}
