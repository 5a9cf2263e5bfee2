/*
 * Tests ProxoolManager against Proxool, configured once from proxool.properties before any test
 * runs. A connection from the alias db must run a query and be closed on release. An unknown alias
 * must raise KonkaException with ErrorNumber.ConException, and a connection whose every call
 * throws SQLException must raise it with ConCloseException.
 */
package filter;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;
import org.logicalcobwebs.proxool.configuration.PropertyConfigurator;

public class ProxoolManagerTest {
	@BeforeClass
	public static void configurePool() throws Exception {
		Properties properties = new Properties();
		properties.load(ProxoolManagerTest.class.getResourceAsStream("/proxool.properties"));
		PropertyConfigurator.configure(properties);
	}

	@Test
	public void handsOutAWorkingConnectionAndClosesIt() throws Exception {
		Connection conn = ProxoolManager.getConnection("db");
		ResultSet rs = conn.createStatement().executeQuery("select 1");
		assertTrue(rs.next());
		assertEquals(1, rs.getInt(1));
		ProxoolManager.freeConnection("db", conn);
		assertTrue(conn.isClosed());
	}

	@Test
	public void reportsFailuresWithTheirCodes() throws Exception {
		try {
			ProxoolManager.getConnection("nopool");
			fail();
		} catch (KonkaException e) {
			assertEquals(ErrorNumber.ConException, e.getMessage());
		}
		// Every method of this proxy throws, so closing it fails.
		Connection broken = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { Connection.class }, (proxy, method, args) -> { throw new SQLException(); });
		try {
			ProxoolManager.freeConnection(broken);
			fail();
		} catch (KonkaException e) {
			assertEquals(ErrorNumber.ConCloseException, e.getMessage());
		}
		// A null connection must be released without any exception.
		ProxoolManager.freeConnection(null);
	}
}
