/*
 * Starts Turbine at most once per class load, then empties the REPTILE database and runs each
 * listed schema script from the class path, statement by statement.
 */
package org.daldatec.reptile.om;

import java.io.InputStream;
import java.sql.Statement;
import java.util.Scanner;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.TurbineConfig;
import org.apache.turbine.util.db.pool.DBConnection;

/** Starts Turbine once from the shipped settings and lays the shipped schemas on an empty database. */
public class TestDatabase {

    /**
     * Set after the first init, so later calls reuse the running Turbine.
     */
    private static boolean started = false;

    public static void fresh(String confDir, String[] schemas) throws Exception {
        if (!started) {
            new TurbineConfig(confDir, "TurbineResources.properties").init();
            started = true;
        }
        DBConnection dbc = TurbineDB.getConnection(Database.DATABASE_NAME);
        try {
            Statement st = dbc.getConnection().createStatement();
            st.execute("DROP SCHEMA PUBLIC CASCADE");
            for (int i = 0; i < schemas.length; i++) {
                InputStream in = TestDatabase.class.getResourceAsStream("/" + schemas[i]);
                // Each semicolon ends a statement; empty pieces, such as the one after the last
                // semicolon, are skipped.
                Scanner sql = new Scanner(in).useDelimiter(";");
                while (sql.hasNext()) {
                    String statement = sql.next().trim();
                    if (statement.length() > 0)
                        st.execute(statement);
                }
                in.close();
            }
        } finally {
            // Runs even when a statement fails, so the connection goes back to the pool.
            TurbineDB.releaseConnection(dbc);
        }
    }

    public static void fresh() throws Exception {
        fresh("src/main/resources", new String[] { "reptile-001.sql" });
    }
}
