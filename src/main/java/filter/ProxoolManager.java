/*
 * Opens and closes JDBC connections from Proxool pools named by alias, turning failures into
 * KonkaException with database error codes. getConnection builds the URL "proxool.<name>", then
 * prints a pool snapshot whenever the active count differs from the last one seen.
 */
package filter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.logicalcobwebs.proxool.ProxoolException;
import org.logicalcobwebs.proxool.ProxoolFacade;
import org.logicalcobwebs.proxool.admin.SnapshotIF;

public class ProxoolManager
{
	private static Logger log = Logger.getLogger("ProxoolManager");
	
	/**
	 * Last printed active count, shared by all pool names.
	 */
	private static int activeCount = 0;

	  /**
	   * 返回一个已配置的指定数据源的连接
	   * @param name 指定数据源的名称
	   * @return Connection 创建好的数据库连接
	   */
	  public static Connection getConnection(String name) throws KonkaException
	  {
	    try
	    {
	      StringBuffer sb = new StringBuffer().append("proxool.").append(name);
	      // Loading the driver class registers it with DriverManager so the proxool URL resolves;
	      // any failure here is logged and rethrown as ConException.
	      Class.forName("org.logicalcobwebs.proxool.ProxoolDriver");
	      Connection conn = DriverManager.getConnection(sb.toString());
	      showSnapshotInfo(name);
	      return conn;
	    }
	    catch (Exception ex) {
	      log.error("get DB connection failed");
	      throw new KonkaException(ErrorNumber.ConException);
	    }
	  }
	/**
	   * 释放数据库资源
	   * @param conn
	   * @throws KonkaException 
	   */
	  public static void freeConnection(Connection conn) throws KonkaException
	  {
	    if (conn != null)
	        try
	        {
	          conn.close();
	          log.info("Connection close");
	        }
	        catch (SQLException e)
	        {
	          log.error("Connection close failed");
	          throw new KonkaException(ErrorNumber.ConCloseException);
	        }
	  }
	  /**
	   * The pool name is ignored.
	   */
	  public static void freeConnection(String name,Connection con) throws KonkaException
	  {
	    freeConnection(con);
	  }

	  private static void showSnapshotInfo(String name){
	    try
	    {
	      SnapshotIF snapshot = ProxoolFacade.getSnapshot(name, true);
	      
	      int curActiveCount = snapshot.getActiveConnectionCount();
	      int availableCount = snapshot.getAvailableConnectionCount();
	      int maxCount = snapshot.getMaximumConnectionCount();
	      // Example: last 3, now 4 prints and stores 4; a later call at 4 prints nothing.
	      if( curActiveCount != activeCount ){
	    	  System.out.println("活动连接数:"+curActiveCount+"(active)  可得到的连接数:"+availableCount+"(available)  总连接数:"+maxCount+"(max)");
	    	  activeCount = curActiveCount;
	      }
	    } catch (ProxoolException e) {
	      // A snapshot failure is only printed; getConnection still returns the connection.
	      e.printStackTrace();
	    }
	  }
}
