/*
 * Holds string error codes handed to KonkaException: the 1000 series covers database connection,
 * close and SQL failures, and the 2000 series covers parameters, unlawful requests, missing
 * download permission and export file creation.
 */
package filter;

public class ErrorNumber {
	/**
	 * 数据库连接错误
	 */
	public static final String ConException = "1000";
	/**
	 * 数据库关闭错误
	 */
	public static final String ConCloseException = "1001";
	/**
	 * 数据库SQL错误
	 */
	public static final String SQLException = "1002";
	/** 
	 * 参数未知错误
	 */
	public static final String UnkownException = "2000";
	/**
	 * 反回空参数
	 * 反回与参数不一致
	 */
	public static final String ParamErrorException = "2001";
	
	/**
	 * 反回参数格式错误
	 */
	public static final String ParamFormatException = "2002";
	/**
	 * Imotoral request
	 */
	public static final String UnlawfullyException = "2003";
	
	/**
	 * 没有权限下载
	 */
	public static final String LicenseNotEnoughException = "2004";
	
	
	/**
	 * 创建导出文件失败
	 */
	public static final String CreateFileException = "2005";
	
}
