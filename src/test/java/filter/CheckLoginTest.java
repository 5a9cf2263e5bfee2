/*
 * Tests CheckLogin.getParam with requests built as dynamic proxies that answer every method call
 * with one fixed query string. The cases cover a query with the EncryptQueryString= prefix, one
 * without it, and missing or empty input, which must fail with ErrorNumber.UnlawfullyException.
 */
package filter;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class CheckLoginTest {
	static HttpServletRequest request(final String query) {
		return (HttpServletRequest) Proxy.newProxyInstance(CheckLoginTest.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, (proxy, method, args) -> query);
	}

	@Test
	public void decodesTheQueryStringIntoItsPairs() throws Exception {
		HashMap params = CheckLogin.getParam(request("EncryptQueryString=613d3126623d32"));
		assertEquals(2, params.size());
		assertEquals("1", params.get("a"));
		assertEquals("2", params.get("b"));
	}

	@Test
	public void dropsPiecesWithoutOneEqualsSignAndKeepsTheLastValue() throws Exception {
		// "a=1&b&c=1=2&d=&a=3"
		HashMap params = CheckLogin.getParam(request("613d31266226633d313d3226643d26613d33"));
		// Of the five pieces, b, c=1=2 and d= are dropped, and the later a=3 replaces a=1, leaving
		// one entry.
		assertEquals(1, params.size());
		assertEquals("3", params.get("a"));
	}

	@Test
	public void rejectsAMissingOrEmptyQueryString() {
		for (String query : new String[] { null, "", "EncryptQueryString=" }) {
			try {
				CheckLogin.getParam(request(query));
				fail(query);
			} catch (KonkaException e) {
				assertEquals(ErrorNumber.UnlawfullyException, e.getMessage());
			}
		}
	}
}
