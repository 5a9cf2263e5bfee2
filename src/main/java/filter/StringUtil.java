/*
 * Loads sp.properties from the classpath root once, at class initialization, and returns its
 * values by key.
 */
package filter;

import java.io.InputStream;
import java.util.Properties;

public class StringUtil {
	private static Properties prop = new Properties();

	static {
		try {
			InputStream in = StringUtil.class.getResourceAsStream("/sp.properties");
			prop.load(in);
			in.close();
		} catch (Exception e) {
			// A missing file fails here too, and lookups of keys that were not loaded return null.
			e.printStackTrace();
		}
	}

	/**
	 * 读取sp.properties中的配置
	 * @param key 配置名称
	 * @return 配置值
	 */
	public static String getSpPropeurl(String key) {
		return prop.getProperty(key);
	}
}
