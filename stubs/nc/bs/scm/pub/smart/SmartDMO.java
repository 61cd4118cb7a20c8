package nc.bs.scm.pub.smart;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

/*
 * Stand-in for the ERP server's SmartDMO: runs the SQL over JDBC on the database that the
 * system property smartdmo.url points at.
 */
public class SmartDMO {

	// One Object[] a row, its columns in the select's order
	public Object[] selectBy2(String sql) throws Exception {
		try (Connection con = DriverManager.getConnection(System.getProperty("smartdmo.url"));
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			int n = rs.getMetaData().getColumnCount();
			ArrayList<Object[]> rows = new ArrayList<Object[]>();
			while (rs.next()) {
				Object[] row = new Object[n];
				for (int i = 0; i < n; i++)
					row[i] = rs.getObject(i + 1);
				rows.add(row);
			}
			return rows.toArray();
		}
	}
}
