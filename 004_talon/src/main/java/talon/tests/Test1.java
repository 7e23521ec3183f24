/*
 * Builds a ComponentHandle for TalonPropertyManager, sets its "project" init property to "talon",
 * and passes the handle to ComponentFactory.getInstance when the testlet initializes, setting the
 * property before the handle reaches the factory.
 */
package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.ComponentFactory;
import talon.ComponentHandle;
import talon.implementations.TalonPropertyManager;

/**
 * Tests creation of a ComponentHandle to the TalonPropertyManager.
 * 
 */

public class Test1 extends AbstractTestlet {

    public void initialize(TestletContext context) throws Exception {
        
        ComponentHandle ch = new ComponentHandle(TalonPropertyManager.class);
        ch.getInitProperties().setProperty("project", "talon");
        ComponentFactory.getInstance(ch);
    }
}
