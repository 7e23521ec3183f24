/*
 * Records the wall-clock time at construction and reports the milliseconds or whole seconds
 * elapsed since then, printing them with the JVM's free and total memory to standard output.
 */
package talon.util;

/**
 * Utility for intermittent runtime information.
 */

public class RuntimeUtil {
    
    long epoch = 0;
    
    public RuntimeUtil() {
        epoch = System.currentTimeMillis();
    }
    
    public long getElapsed() {
        return (System.currentTimeMillis() - epoch);
    }
    
    public long getElapsedSeconds() {
        // Integer division truncates, so 1999 ms reports as 1 second.
        return ((System.currentTimeMillis() - epoch)/1000);
    }
    
    public void output() {
        System.out.println("Runtime info: Elapsed time: " + getElapsedSeconds() + " seconds ( or " + getElapsed() + " milliseconds ) ");
        System.out.println("Runtime info: Free memory (in bytes): " + Runtime.getRuntime().freeMemory());
        System.out.println("Runtime info: Total memory (in bytes): " + Runtime.getRuntime().totalMemory());
    }
}
