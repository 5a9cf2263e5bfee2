/*
 * Binds static methods to the native TRLogonJava library, loaded once when the class initializes;
 * CheckLogin calls GetParameter to decrypt query strings.
 */
package filter;

public class TRLogon {
	static{
		System.loadLibrary("TRLogonJava"); 
	}
	public native static String GetParameter(String Parameter,String MemAddr);
	public native static byte[] Encode(byte[] encbyt);
	public native static byte[] Decode(byte[] decbyt);
	public native static byte[] cEncode(byte[] encbyt, byte[] encbyt1);
	public native static byte[] cDecode(byte[] decbyt, byte[] decbyt1);
	public native static boolean DeleteLogonidBySN(String sn,String logid);
	}
