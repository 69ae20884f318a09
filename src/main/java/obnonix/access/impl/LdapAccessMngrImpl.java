/*
 * Looks up a user's role and stored password in an LDAP directory whose settings come from the
 * loaded LDAP configuration. Both public lookups open a fresh context through connect, keep it in
 * m_ldapContext so getMembership can search with it, and close it again before returning.
 * getUserGroup maps the directory's memberOf values onto a role name, and getUserPwd reads the
 * userPassword attribute. Without a configuration, connect yields null, so getUserGroup answers ""
 * and getUserPwd answers null.
 */
package obnonix.access.impl;

import obnonix.access.ILdapAccessMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataAddOnGroups;
import obnonix.data.extend.DataLdap;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

public class LdapAccessMngrImpl implements IPreloadPlugin, IPlugin, ILdapAccessMngr{
	static Logger logger = LoggerMngr.getLogger(LdapAccessMngrImpl.class);
	
	private DataLdap m_ldapConfig = null;
	private LdapContext m_ldapContext;

	@Override
	public void init() {
		// Stays null when no LDAP configuration loads, which turns every later lookup into an
		// empty answer.
		m_ldapConfig = BasicConfigManager.loadLdap();
		if (m_ldapConfig == null){
			return;
		}
	}
	
	@Override
	public void start() {		
	}

	@Override
	public void stop() {		
	}

	@Override
	public void exit() {
		// Closes whichever context the last lookup left in the field.
		disconnect();				
	}
	
	@Override
	public String getUserGroup(String osUserName) {
		// The context must be stored in the field before getMembership runs, because getMembership
		// searches through m_ldapContext rather than taking it as a parameter.
		m_ldapContext = connect();
		
		if (m_ldapContext != null)
		{

			try {
			DataNodeList memberOf = getMembership(osUserName);

				Object[] memberList = memberOf.toArray();
				// The first memberOf entry that matches any group wins, so entry order decides
				// ties: with entries "CN=Readers,..." then "CN=Admins,...", the answer is "reader"
				// even though the user is also an admin.
				for (int i=0; i<memberList.length; i++)
				{
					DataString group = (DataString)memberList[i];
					
					// Within one entry, the fixed groups are tried in the order admin, user,
					// reader, guest, and only then the add-on groups in configuration order.
					if (isGroup(group.value(), m_ldapConfig.admin_group())){
						return "admin";
					}
					else if (isGroup(group.value(), m_ldapConfig.user_group())){
						return "user";
					}
					else if (isGroup(group.value(), m_ldapConfig.reader_group())){
						return "reader";
					}
					else if (isGroup(group.value(), m_ldapConfig.guest_group())){
						return "guest";
					}
					else
					{
						Object[] addGroupList = m_ldapConfig.add_on_groups().toArray();
						for (int j=0; j<addGroupList.length; j++)
						{
							DataAddOnGroups addOnGroup = (DataAddOnGroups)addGroupList[j];
							if (isGroup(group.value(), addOnGroup.ldap_group_name())){
								return addOnGroup.internal_group_name();
							}
						}
						
					}
				}

			} finally {
				// Runs on every exit path, including the early returns from inside the loop.
				disconnect();
			}
			return "";
		}
		
		return "";
	}
	

	@Override
	public String getUserPwd(String osUserName) {
		String password = null;
		m_ldapContext = connect();
		
		if (m_ldapContext != null)
		{
			try {
				SearchControls searchCtls = new SearchControls();
				searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
				// Escaping keeps characters such as "*" or "(" in the name from widening or
				// breaking the filter.
				String searchFilter = "(CN=" + escapeLdapFilter(osUserName) + ")";

				String searchBase = m_ldapConfig.search_base();
				int totalResults = 0;

				String returnedAtts[] = { "userPassword" };
				searchCtls.setReturningAttributes(returnedAtts);
				NamingEnumeration answer = m_ldapContext.search(searchBase, searchFilter, searchCtls); // search		


				// Each matching entry overwrites password, so with several results the last one
				// read is returned.
				while (answer.hasMoreElements()) {
					SearchResult sr = (SearchResult) answer.next();

					Attributes attrs = sr.getAttributes();
					if (attrs != null) {
						try {
							// Expects the attribute as bytes; an absent attribute or a non-byte
							// value throws, is logged, and leaves password unchanged.
							password = new String((byte[])attrs.get("userPassword").get());
						} catch (Exception e) {
							logger.error("Problem retrieving LDAP password: " + e);
						}
					}

				}			

			} catch (Exception e) {
				logger.warn("Unable to retrieve attribute: " + e);
			}

			// Reached even after a failed search, because every exception above is caught.
			disconnect();
		}

		return password;
	}

	public DataLdap getM_ldapConfig() {
		return m_ldapConfig;
	}

	public void setM_ldapConfig(DataLdap m_ldapConfig) {
		this.m_ldapConfig = m_ldapConfig;
	}

	public LdapContext getM_ldapContext() {
		return m_ldapContext;
	}


	private LdapContext connect(){
		
		// Without configuration there is nothing to connect to, so callers receive null and skip
		// the directory.
		if (m_ldapConfig == null) return null;
		
		logger.info("Ldap Server connect");
		
		try {
			/*
			 * Set up environment for creating initial context
			 */
			Hashtable env = new Hashtable();

			String adminName = m_ldapConfig.access_name();
			
			Crypt cr = new Crypt();
			// The configured access password is stored encrypted and is decrypted just before
			// binding.
			String adminPassword = cr.decrypt(m_ldapConfig.access_password()); 
			
			String ldapURL  = "ldap://" + m_ldapConfig.server() + ":" + m_ldapConfig.port();

			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			// An empty access name makes an anonymous bind; otherwise a simple bind uses the
			// access name and the decrypted password.
			if (adminName.length() == 0){
				env.put(Context.SECURITY_AUTHENTICATION, "none");
			}else{
				env.put(Context.SECURITY_AUTHENTICATION, "simple");
				env.put(Context.SECURITY_PRINCIPAL, adminName);
				env.put(Context.SECURITY_CREDENTIALS, adminPassword);
			}
			
			env.put(Context.PROVIDER_URL, ldapURL);
			return new InitialLdapContext(env, null);
			
		} catch (Exception e) {	
			// Any failure, including a refused bind, is logged and turned into a null context.
			logger.error("Problem searching directory: " + e);
		}
		return null;
	}
	
	private void disconnect(){
		try {
			if (m_ldapContext != null){
				m_ldapContext.close();
			}
		} catch (NamingException e) {
			logger.error("Problem closing context: " + e);
		}
		
	}
	
	private DataNodeList getMembership(String osUserName){
		
		// Returns whatever was collected so far if a search or listing fails, so callers get a
		// partial or empty list rather than an exception.
		DataNodeList result = new DataNodeList("memberOf");
		
		try {

			String searchBase;
			String searchFilter;


				SearchControls searchCtls = new SearchControls();
				searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
				searchFilter = "(CN=" + escapeLdapFilter(osUserName) + ")";

				DataString groupname;
				searchBase = m_ldapConfig.search_base();
				int totalResults = 0;

				String returnedAtts[] = { "memberOf" };
				searchCtls.setReturningAttributes(returnedAtts);
				NamingEnumeration answer = m_ldapContext.search(searchBase, searchFilter, searchCtls); // search		


				while (answer.hasMoreElements()) {
					SearchResult sr = (SearchResult) answer.next();

					Attributes attrs = sr.getAttributes();
					if (attrs != null) {
						try {
							for (NamingEnumeration ae = attrs.getAll(); ae.hasMore();) {
								Attribute attr = (Attribute) ae.next();
								// The counter runs across all results and attributes, so the keys
								// read Group0, Group1, ... with no repeats.
								for (NamingEnumeration e = attr.getAll(); e.hasMore(); totalResults++
								) {
									
									
									groupname = DataString.create("Group" + totalResults, e.next().toString());
									logger.info(" " + totalResults + ". " + groupname.value());
									result.addData(groupname);
								}
							}
						}
						catch (NamingException e) {
							logger.error("Problem listing membership: " + e);
						}
					}

				}			
			
			logger.debug("Total groups: " + totalResults);

		} catch (NamingException e) {
			logger.error("Problem searching directory: " + e);
		}
		
		return result;
	}

	// Escapes characters with special meaning in LDAP search filters
	private static String escapeLdapFilter(String value) {
		if (value == null) return null;
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			switch (c) {
			// Each special character becomes a backslash plus its two-digit hex code, so "a*b"
			// becomes "a\2ab".
			case '\\': sb.append("\\5c"); break;
			case '*': sb.append("\\2a"); break;
			case '(': sb.append("\\28"); break;
			case ')': sb.append("\\29"); break;
			case '\0': sb.append("\\00"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// True if the group DN is the named group (full DN or its leading CN)
	private static boolean isGroup(String groupDn, String name) {
		// A DN matches when it equals name ignoring case, starts with "CN=name,", or starts with
		// "name,". For example, "cn=Admins,ou=Groups" matches the name "Admins" through the second
		// test, and matches "CN=Admins" through the third.
		String cn = "CN=" + name + ",";
		return groupDn.equalsIgnoreCase(name)
			|| groupDn.regionMatches(true, 0, cn, 0, cn.length())
			|| groupDn.regionMatches(true, 0, name + ",", 0, name.length() + 1);
	}

}
