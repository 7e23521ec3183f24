/*
 * Names the REPTILE database used by the map builders and lists its tables from JDBC metadata,
 * using a pooled connection that is released before the names are returned as an array.
 */
package org.daldatec.reptile.om;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Vector;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.pool.DBConnection;

/**
 * Utility class to provide quick database information
 */
public class Database
{
    public static final String DATABASE_NAME = "REPTILE";

    public Database() {
    }

    public static String[] getTables() throws Exception {
	DBConnection dbc = TurbineDB.getConnection(DATABASE_NAME);
	DatabaseMetaData dmd = dbc.getConnection().getMetaData();
	
	// The "%" pattern matches every table name, and the null catalog, schema and types place no
	// limit.
	ResultSet rs = dmd.getTables ( null, null, "%", null);
	Vector names = new Vector();
	while (rs.next()) {
	    System.out.println(rs.getString("TABLE_NAME"));
	    names.addElement(rs.getString("TABLE_NAME"));
	}
	rs.close();
	TurbineDB.releaseConnection(dbc);

	String[] tables = new String[names.size()];
	names.copyInto(tables);
	return tables;
    }
}
