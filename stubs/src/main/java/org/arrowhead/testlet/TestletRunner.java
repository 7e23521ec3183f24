/*
 * Stand-in for the org.arrowhead.testlet harness, which no package registry serves: runs the
 * testlet classes named on the command line.
 */
package org.arrowhead.testlet;

import java.io.PrintStream;

public class TestletRunner
{
    /**
     * Loads each named class, calls initialize with a new context and prints a line for it, then
     * a closing "N passed, N failed" line. Returns the number that failed.
     */
    public static int run(String[] classNames, PrintStream out)
    {
        int failed = 0;
        for (int i = 0; i < classNames.length; i++)
        {
            try
            {
                AbstractTestlet testlet = (AbstractTestlet)Class.forName(classNames[i]).getDeclaredConstructor().newInstance();
                testlet.initialize(new TestletContext());
                out.println("PASSED " + classNames[i]);
            }
            catch (Throwable t)
            {
                failed++;
                out.println("FAILED " + classNames[i] + ": " + t);
            }
        }
        out.println((classNames.length - failed) + " passed, " + failed + " failed");
        return failed;
    }

    public static void main(String[] args)
    {
        if (run(args, System.out) > 0)
            System.exit(1);
    }
}
