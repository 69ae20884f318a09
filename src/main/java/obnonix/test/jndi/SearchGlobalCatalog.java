package obnonix.test.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * Demo Illustrating How to Search a Global Catalog with the Standard Extensions
 */
@SuppressWarnings("unchecked")
public class SearchGlobalCatalog {

	public static void main(String[] args) {

		// Two contexts share the same credentials: one runs the search, the other reads each hit's
		// full attributes.
		Hashtable envGC = new Hashtable();
		Hashtable envDC = new Hashtable();
		String adminName = "CN=Manager,DC=MAXCRC,DC=COM"; // replace
		String adminPassword = "CHANGE_ME"; // replace
		String urlGC = "ldap://directory.example:389"; // replace 
		String urlDC = "ldap://directory.example:389"; // replace 
		envGC.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");
		envDC.put(Context.INITIAL_CONTEXT_FACTORY,
			"com.sun.jndi.ldap.LdapCtxFactory");
		
		// Set the authentication parameters.
		envGC.put(Context.SECURITY_AUTHENTICATION, "simple");
		envGC.put(Context.SECURITY_PRINCIPAL, adminName);
		envGC.put(Context.SECURITY_CREDENTIALS, adminPassword);
		envDC.put(Context.SECURITY_AUTHENTICATION, "simple");
		envDC.put(Context.SECURITY_PRINCIPAL, adminName);
		envDC.put(Context.SECURITY_CREDENTIALS, adminPassword);

		envGC.put(Context.PROVIDER_URL, urlGC);
		envDC.put(Context.PROVIDER_URL, urlDC);
		// Only the second context follows referrals, so a lookup by a name it does not hold can be
		// chased to another server.
		envDC.put(Context.REFERRAL, "follow");

		try {
			LdapContext ctxGC = new InitialLdapContext(envGC, null);
			LdapContext ctxDC = new InitialLdapContext(envDC, null);
			SearchControls searchCtls = new SearchControls();

			// Specify the attributes to return.
			String returnedAtts[] = { "sn", "givenName", "mail", "wwwHomePage" };

			searchCtls.setReturningAttributes(returnedAtts);

			// Specify the search scope.
			searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

			// specify the LDAP search filter.
			String searchFilter = "(objectClass=*)"; // can also set up to match the filter to specific fields.

			// Specify the Base for the search
			String searchBase = "dc=maxcrc,dc=com";

			// initialize counter to total the results
			int totalResults = 0;

			// Search for objects using the filter
			NamingEnumeration answer = ctxGC.search(searchBase, searchFilter,
					searchCtls);

			// Loop through the search results
			while (answer.hasMoreElements()) {
				SearchResult sr = (SearchResult) answer.next();

				totalResults++;

				System.out.println(">>>" + sr.getName());
				Attributes attrs = sr.getAttributes();
				// A result missing givenName, sn or mail makes get() return null, and the
				// NullPointerException below catches that per entry without stopping the loop.
				if (attrs != null && attrs.size() > 0) {
					try {
						System.out.println("   name(GC): "
								+ attrs.get("givenName").get() + " "
								+ attrs.get("sn").get());
						System.out.println("   mail(GC): "
								+ attrs.get("mail").get());
					} catch (NullPointerException e) {
						System.err
								.println("Problem listing attributes from Global Catalog: "
										+ e);
					}
				}
				
				// sr.getName() is relative to searchBase here, so the full name in the namespace is
				// used to resolve it against the second context's root.
				Attributes DCattrs = ctxDC.getAttributes(sr.getNameInNamespace());
				if ((DCattrs.size() > 0)) {
					try {
					System.out.println("        Web(DC): "
							+ DCattrs.get("wWWHomePage").get());
					System.out.println("        Fax(DC): "
							+ DCattrs.get("facsimileTelephoneNumber").get());
					} catch (NullPointerException e) {
						System.err
						.println("Problem listing attributes from Domain Controller: "
								+ e);
					}			
				}
			}

			System.out.println("Total results: " + totalResults);

			ctxGC.close();
			ctxDC.close();

		} catch (NamingException e) {
			System.err.println("Problem searching directory: " + e);
		}

	}

}
