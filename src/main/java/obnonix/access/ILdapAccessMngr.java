/*
 * Looks up a group and password for an operating-system user name.
 */
package obnonix.access;

public interface ILdapAccessMngr {

    String getUserGroup(String osUserName);

    String getUserPwd(String osUserName);

}
