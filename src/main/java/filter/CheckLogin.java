/*
 * Decrypts the query string via TRLogon.GetParameter with the memaddr property and splits the
 * result into a name-to-value map.
 */
package filter;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class CheckLogin {
	public static HashMap getParam(HttpServletRequest request) throws KonkaException {
		// A missing query string becomes empty and is rejected as UnlawfullyException.
		String Encrypt_Query_String = (request.getQueryString()==null)? "":request.getQueryString().replaceAll("EncryptQueryString=", "");

		System.out.println(Encrypt_Query_String);
		if(Encrypt_Query_String==null || Encrypt_Query_String.equals("") ){
			throw new KonkaException(ErrorNumber.UnlawfullyException);
		}
		
		String Req_Url = TRLogon.GetParameter(Encrypt_Query_String,StringUtil.getSpPropeurl("memaddr"));
		System.out.println(Req_Url);
		String[] params = Req_Url.split("&");
		HashMap<String,String> param_map = new HashMap<String,String>();
		
		if(params.length>0){
			for(int i=0;i<params.length;i++){
				String param[]=params[i].split("=");
				// Only pairs with exactly one value are kept: "a=1" is stored, while "a", "a=" and
				// "a=b=c" are dropped.
				if(param.length==2){
					param_map.put(param[0], param[1]);
				}
			}
			return param_map;
		}else{
			return param_map;
		}
	}
}
